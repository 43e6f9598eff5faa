// Swiss Ephemeris stand-in: a point of ascmc reaching a degree.
package swisseph;

/**
 * Samples every 0.01 days, reading ascmc[object] from swe_houses.
 */
public class TCHouses extends TransitCalculator {

	private int object;
	private int hsys;
	private double geolon;
	private double geolat;

	public TCHouses(SwissEph sw, int object, int hsys, double geolon, double geolat, int flags, double degree) {
		super(sw, flags, degree);
		this.object= object;
		this.hsys= hsys;
		this.geolon= geolon;
		this.geolat= geolat;
		this.step= 0.01;
	}

	double value(double tjdUt) {
		double[] ascmc= new double[10];
		sw.swe_houses(tjdUt, flags, geolat, geolon, hsys, new double[37], ascmc);
		return ascmc[object];
	}

}
