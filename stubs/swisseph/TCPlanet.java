// Swiss Ephemeris stand-in: a planet's longitude reaching a degree.
package swisseph;

public class TCPlanet extends TransitCalculator {

	private int planet;

	public TCPlanet(SwissEph sw, int planet, int flags, double degree) {
		super(sw, flags, degree);
		this.planet= planet;
	}

	double value(double tjdUt) {
		return longitude(planet, tjdUt);
	}

}
