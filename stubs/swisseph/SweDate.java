// Swiss Ephemeris stand-in: SweDate, a Gregorian date and UT hour as a Julian day, through libswe.
package swisseph;

public class SweDate {

	private double julDay;
	private int[] year= new int[1];
	private int[] month= new int[1];
	private int[] day= new int[1];
	private double[] hour= new double[1];

	/** The hour may be below 0 or over 24. */
	public SweDate(int year, int month, int day, double hour) {
		this(SwissEph.Swe.C.swe_julday(year, month, day, hour, 1));
	}

	public SweDate(double julDay) {
		this.julDay= julDay;
		SwissEph.Swe.C.swe_revjul(julDay, 1, year, month, day, hour);
	}

	public double getJulDay() {
		return julDay;
	}

	public int getYear() {
		return year[0];
	}

	public int getMonth() {
		return month[0];
	}

	public int getDay() {
		return day[0];
	}

	public double getHour() {
		return hour[0];
	}

}
