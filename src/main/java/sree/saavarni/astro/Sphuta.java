/*
 * A plain record read and written through matching getters and setters, with no checks: numbers
 * left unset read 0, and an unset name or date reads null.
 */
package sree.saavarni.astro;

import java.util.Date;

/**
 * What a house cusp shares with a planet: the moment, the ayanamsa used, a name and a sidereal longitude.
 */
public class Sphuta {

	/**
	 * Kept as the very Date object the caller passes, not a copy, so changing that Date afterwards
	 * changes this record too.
	 */
	private Date dateTime;
	private int ayanamsaId;
	private double ayanamsa;
	private double tzOffset;
	private String name;
	/**
	 * Adding getAyanamsa to this sidereal value gives the tropical longitude, which the
	 * default-ayanamsa test checks against 280.37.
	 */
	private double longitude;

	public Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime= dateTime;
	}

	public int getAyanamsaId() {
		return ayanamsaId;
	}

	public void setAyanamsaId(int ayanamsaId) {
		this.ayanamsaId= ayanamsaId;
	}

	public double getAyanamsa() {
		return ayanamsa;
	}

	public void setAyanamsa(double ayanamsa) {
		this.ayanamsa= ayanamsa;
	}

	public double getTzOffset() {
		return tzOffset;
	}

	public void setTzOffset(double tzOffset) {
		this.tzOffset= tzOffset;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name= name;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude= longitude;
	}

}
