// Stand-in for the Swiss Ephemeris Java port: hands each call on to Debian's libswe through JNA.
package swisseph;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * Each call goes straight to the native swe library through JNA, with error text copied out of a
 * 256-byte buffer, and swe_houses calls swe_houses_ex so that it can pass iflag on. getTransitUT
 * samples tc.distance every step days for at most 100000 steps, bisects the first sign change down
 * to 1e-5 days, and throws IllegalArgumentException when it finds none.
 */
public class SwissEph {

	interface Swe extends Library {
		Swe C= Native.load("swe", Swe.class);

		void swe_set_ephe_path(String path);
		void swe_set_topo(double geolon, double geolat, double geoalt);
		void swe_set_sid_mode(int sidMode, double t0, double ayanT0);
		int swe_calc_ut(double tjdUt, int ipl, int iflag, double[] xx, byte[] serr);
		double swe_get_ayanamsa_ut(double tjdUt);
		void swe_get_planet_name(int ipl, byte[] name);
		String swe_get_ayanamsa_name(int sidMode);
		int swe_houses_ex(double tjdUt, int iflag, double geolat, double geolon, int hsys, double[] cusps, double[] ascmc);
		int swe_sol_eclipse_when_loc(double tjdStart, int ifl, double[] geopos, double[] tret, double[] attr, int backward, byte[] serr);
		int swe_lun_eclipse_when_loc(double tjdStart, int ifl, double[] geopos, double[] tret, double[] attr, int backward, byte[] serr);
		double swe_julday(int year, int month, int day, double hour, int gregflag);
		void swe_revjul(double jd, int gregflag, int[] year, int[] month, int[] day, double[] hour);
	}

	public SwissEph(String path) {
		Swe.C.swe_set_ephe_path(path);
	}

	public void swe_set_topo(double geolon, double geolat, double geoalt) {
		Swe.C.swe_set_topo(geolon, geolat, geoalt);
	}

	public void swe_set_sid_mode(int sidMode, double t0, double ayanT0) {
		Swe.C.swe_set_sid_mode(sidMode, t0, ayanT0);
	}

	public int swe_calc_ut(double tjdUt, int ipl, int iflag, double[] xx, StringBuffer serr) {
		byte[] err= new byte[256];
		int ret= Swe.C.swe_calc_ut(tjdUt, ipl, iflag, xx, err);
		serr.append(Native.toString(err));
		return ret;
	}

	public double swe_get_ayanamsa_ut(double tjdUt) {
		return Swe.C.swe_get_ayanamsa_ut(tjdUt);
	}

	public String swe_get_planet_name(int ipl) {
		byte[] name= new byte[256];
		Swe.C.swe_get_planet_name(ipl, name);
		return Native.toString(name);
	}

	public String swe_get_ayanamsa_name(int sidMode) {
		return Swe.C.swe_get_ayanamsa_name(sidMode);
	}

	public int swe_houses(double tjdUt, int iflag, double geolat, double geolon, int hsys, double[] cusps, double[] ascmc) {
		return Swe.C.swe_houses_ex(tjdUt, iflag, geolat, geolon, hsys, cusps, ascmc);
	}

	public int swe_sol_eclipse_when_loc(double tjdStart, int ifl, double[] geopos, double[] tret, double[] attr, int backward, StringBuffer serr) {
		byte[] err= new byte[256];
		int ret= Swe.C.swe_sol_eclipse_when_loc(tjdStart, ifl, geopos, tret, attr, backward, err);
		serr.append(Native.toString(err));
		return ret;
	}

	public int swe_lun_eclipse_when_loc(double tjdStart, int ifl, double[] geopos, double[] tret, double[] attr, int backward, StringBuffer serr) {
		byte[] err= new byte[256];
		int ret= Swe.C.swe_lun_eclipse_when_loc(tjdStart, ifl, geopos, tret, attr, backward, err);
		serr.append(Native.toString(err));
		return ret;
	}

	/** The first Julian day (UT) after tjdUt, or before it when backwards, at which tc reaches its degree. */
	public double getTransitUT(TransitCalculator tc, double tjdUt, boolean backwards) {
		double step= backwards ? -tc.step : tc.step;
		double from= tc.distance(tjdUt);
		for (int i= 0; i < 100000; i++, tjdUt+= step) {
			double to= tc.distance(tjdUt + step);
			// A sign change through zero, not the jump from +180 to -180.
			if ((from < 0) != (to < 0) && Math.abs(from - to) < 180) {
				double a= tjdUt, b= tjdUt + step;
				while (Math.abs(b - a) > 1e-5) {
					double m= (a + b) / 2;
					if ((tc.distance(m) < 0) == (from < 0))
						a= m;
					else
						b= m;
				}
				return (a + b) / 2;
			}
			from= to;
		}
		throw new IllegalArgumentException("No transit");
	}

}
