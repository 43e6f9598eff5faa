// Swiss Ephemeris stand-in: a longitude whose transits getTransitUT finds.
package swisseph;

public abstract class TransitCalculator {

	SwissEph sw;
	int flags;
	double degree;
	/** Days between samples; the value must move less than 180 degrees in one. */
	double step= 0.5;

	TransitCalculator(SwissEph sw, int flags, double degree) {
		this.sw= sw;
		this.flags= flags;
		this.degree= degree;
	}

	abstract double value(double tjdUt);

	/** The value less the degree, in [-180, 180). */
	double distance(double tjdUt) {
		return ((value(tjdUt) - degree) % 360 + 540) % 360 - 180;
	}

	double longitude(int planet, double tjdUt) {
		double[] xx= new double[6];
		sw.swe_calc_ut(tjdUt, planet, flags, xx, new StringBuffer());
		return xx[0];
	}

}
