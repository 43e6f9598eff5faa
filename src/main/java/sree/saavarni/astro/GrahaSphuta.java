/*
 * Adds the planet-only values to what Sphuta holds; the class only stores and returns them, with
 * no checks, so any field left unset reads 0. The default-ayanamsa test expects the Sun to come
 * back with a distance near 0.983 and a longitude speed near 1.019 per day.
 */
package sree.saavarni.astro;

/**
 * A planet's position: Sphuta with latitude, distance and their speeds per day.
 */
public class GrahaSphuta extends Sphuta {

	private double latitude;
	private double distance;
	private double longitudeSpeed;
	private double latitudeSpeed;
	private double distanceSpeed;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude= latitude;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance= distance;
	}

	public double getLongitudeSpeed() {
		return longitudeSpeed;
	}

	public void setLongitudeSpeed(double longitudeSpeed) {
		this.longitudeSpeed= longitudeSpeed;
	}

	public double getLatitudeSpeed() {
		return latitudeSpeed;
	}

	public void setLatitudeSpeed(double latitudeSpeed) {
		this.latitudeSpeed= latitudeSpeed;
	}

	public double getDistanceSpeed() {
		return distanceSpeed;
	}

	public void setDistanceSpeed(double distanceSpeed) {
		this.distanceSpeed= distanceSpeed;
	}

}
