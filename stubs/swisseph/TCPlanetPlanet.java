// Swiss Ephemeris stand-in: planet1's longitude less planet2's reaching an angle.
package swisseph;

public class TCPlanetPlanet extends TransitCalculator {

	private int planet1;
	private int planet2;

	public TCPlanetPlanet(SwissEph sw, int planet1, int planet2, int flags, double angle) {
		super(sw, flags, angle);
		this.planet1= planet1;
		this.planet2= planet2;
	}

	double value(double tjdUt) {
		return longitude(planet1, tjdUt) - longitude(planet2, tjdUt);
	}

}
