// Swiss Ephemeris stand-in: the constant CelestialEngine uses.
package swisseph;

public class SweConst {

	/** Index of the ascendant in the ascmc array of SwissEph.swe_houses. */
	public static final int SE_ASC= 0;

}
