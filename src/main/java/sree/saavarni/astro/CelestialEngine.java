/*
 * Wraps one SwissEph instance to compute sidereal planet positions, house cusps, transit times and
 * eclipses for a fixed observer location and time-zone offset. Callers pass local wall-clock
 * Calendars; calendarToswDate shifts them to UT using tzOffset. Transit searches shift the UT
 * result back by tzOffset before swDateToCalendar builds a Calendar. The ephemeris object's
 * topocentric position and sidereal mode are shared state. The constructor and setters change
 * them, and every later call uses them.
 */
package sree.saavarni.astro;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import swisseph.SweConst;
import swisseph.SweDate;
import swisseph.SwissEph;
import swisseph.TCHouses;
import swisseph.TCPlanet;
import swisseph.TCPlanetPlanet;
import swisseph.TransitCalculator;

public class CelestialEngine {

	/**
	 * Ephemeris data files are looked up under a path relative to the process working directory.
	 */
	private SwissEph ephemeris= new SwissEph(  "./ephe");

	private double tzOffset=5.5;

	private double latitude;

	private double longitude;

	/**
	 * Bit 0x8000 is kept in step with planetPosCalMethod by setPlanetPosCalMethod. The other bits
	 * are fixed.
	 */
	public int flags= 196610 | 0x8000;
	/**
	 * Passed to every getTransitUT call and chooses whether the search runs toward earlier times.
	 */
	public boolean lookupBackwards= false;
	public int planetPosCalMethod= 32768; /** default method */
	public int ayanamsaCalMethod= 5;
	public int houseCalMethod= 'P'; /**default method Placidus */

	public CelestialEngine(double longitude, double latitude, double tzOffset) {
		super();
		this.longitude= longitude;
		this.latitude= latitude;
		this.tzOffset= tzOffset;
		// The observer altitude is always given as zero.
		ephemeris.swe_set_topo(longitude, latitude, 0);
		ephemeris.swe_set_sid_mode(ayanamsaCalMethod, 0, 0);
	}

	public void setTzOffset(double tzOffset) {
		this.tzOffset= tzOffset;
	}

	public void setLongitudeNLatitude(double longitude, double latitude) {
		this.latitude= latitude;
		this.longitude= longitude;
		// Updates the ephemeris observer at once, so later position calls see the new location
		// without further setup.
		ephemeris.swe_set_topo(longitude, latitude, 0);
	}

	public void setLookupBackwards(boolean lookupBackwards) {
		this.lookupBackwards= lookupBackwards;
	}

	/**
	 * The flag bit is set only when the argument equals 32768 and is cleared for every other
	 * value.
	 */
	public void setPlanetPosCalMethod(int planetPosCalMethod) {
		this.planetPosCalMethod= planetPosCalMethod;
		if (planetPosCalMethod == 32768)
			this.flags= this.flags | 0x8000;
		else
			this.flags= this.flags & ~0x8000;
	}

	public void setAyanamsaCalMethod(int ayanamsaCalMethod) {
		this.ayanamsaCalMethod= ayanamsaCalMethod;
		// Applied to the ephemeris at once, unlike setHouseCalMethod, which only stores the value
		// for later house and ascendant calls.
		ephemeris.swe_set_sid_mode(ayanamsaCalMethod, 0, 0);
	}

	public void setHouseCalMethod(int houseCalMethod) {
		this.houseCalMethod= houseCalMethod;
	}

	public GrahaSphuta grahaSphuta(Calendar date, int planet) {
		SweDate sd= calendarToswDate(date, tzOffset);

		double[] xp= new double[6];
		StringBuffer serr= new StringBuffer();

		// Bits 0x40 and 0x100 are added only for this call and never stored in flags. xp receives
		// longitude, latitude, distance and their three speeds in that order.
		ephemeris.swe_calc_ut(sd.getJulDay(), planet, flags | 0x40 | 0x100, xp, serr);

		GrahaSphuta planetObj= new GrahaSphuta();
		planetObj.setDateTime(new Date(date.getTimeInMillis()));
		planetObj.setAyanamsaId(ayanamsaCalMethod);
		planetObj.setAyanamsa(ephemeris.swe_get_ayanamsa_ut(sd.getJulDay()));
		planetObj.setTzOffset(tzOffset);
		planetObj.setName(ephemeris.swe_get_planet_name(planet));
		planetObj.setLongitude(xp[0]);
		planetObj.setLatitude(xp[1]);
		planetObj.setDistance(xp[2]);
		planetObj.setLongitudeSpeed(xp[3]);
		planetObj.setLatitudeSpeed(xp[4]);
		planetObj.setDistanceSpeed(xp[5]);

		return planetObj;
	}

	/**
	 * Returns one entry per id in planetList, in the same order. An empty array gives an empty
	 * list, and a repeated id is computed again.
	 */
	public List<GrahaSphuta> servaGrahaSphuta(Calendar dateTime, int[] planetList) {
		List<GrahaSphuta> servaGrahaSphuta= new ArrayList<GrahaSphuta>();
		for (int planet : planetList) {
			servaGrahaSphuta.add(grahaSphuta(dateTime, planet));
		}
		return servaGrahaSphuta;
	}

	/**
	 * Calculates the house cusps for the given date and time.
	 * 
	 * @param dateTime
	 * @return
	 */

	public double[] bhavaSphuta(Calendar dateTime) {
		SweDate sd= calendarToswDate(dateTime, tzOffset);
		double[] cusps= new double[13];
		double[] acsc= new double[10];

		// The Swiss Ephemeris fills cusps[1] to cusps[12], so index 0 is unused. The angle values
		// written to acsc are discarded.
		ephemeris.swe_houses(sd.getJulDay(), flags, latitude, longitude, houseCalMethod, cusps, acsc);
		return cusps;
	}

	public Calendar ascendantTransit(int transLongitude, Calendar date) {
		TransitCalculator tc= new TCHouses(ephemeris, SweConst.SE_ASC, houseCalMethod, longitude, latitude, flags, transLongitude);
		double nextTransitUT= ephemeris.getTransitUT(tc, calendarToswDate(date, tzOffset).getJulDay(), lookupBackwards);
		// Adding tzOffset/24 days turns the UT Julian day into local time. With tzOffset 5.5, that
		// adds about 0.229 days.
		return swDateToCalendar(new SweDate(nextTransitUT + tzOffset / 24));
	}

	public Calendar getPlanetTransit(int planet, double transLongitude, Calendar lookupDate) {
		// Reapplies the stored ayanamsa and location to the shared ephemeris before searching.
		ephemeris.swe_set_sid_mode(ayanamsaCalMethod, 0, 0);
		ephemeris.swe_set_topo(this.longitude, this.latitude, 0);
		TransitCalculator tc= new TCPlanet(ephemeris, planet, flags, transLongitude);
		SweDate sd= calendarToswDate(lookupDate, tzOffset);
		double nextTransitUT= ephemeris.getTransitUT(tc, sd.getJulDay(), lookupBackwards);
		return swDateToCalendar(new SweDate(nextTransitUT + tzOffset / 24));
	}

	public Calendar planet2PlanetAspect(int planet1, int planet2, double transitAspect, Calendar lookupDate) {
		SweDate sd= calendarToswDate(lookupDate, tzOffset);
		TransitCalculator tc= new TCPlanetPlanet(ephemeris, planet1, planet2, flags, transitAspect);
		double nextTransitUT= ephemeris.getTransitUT(tc, sd.getJulDay(), lookupBackwards);
		return swDateToCalendar(new SweDate(nextTransitUT + tzOffset / 24));
	}

	public double[] eclipse(Calendar date, boolean findSolar) {
		SweDate sd= calendarToswDate(date, tzOffset);
		double[] geoPos= new double[10];
		double[] tret= new double[10];
		double[] attr= new double[20];
		StringBuffer serr= new StringBuffer();

		geoPos[0]= this.longitude;
		geoPos[1]= this.latitude;

		if (findSolar)
			ephemeris.swe_sol_eclipse_when_loc(sd.getJulDay(), 0, geoPos, tret, attr, 0, serr);
		else
			ephemeris.swe_lun_eclipse_when_loc(sd.getJulDay(), 0, geoPos, tret, attr, 0, serr);
		// Times in tret stay Julian days in UT and are not shifted to local time like the transit
		// results.
		return tret;
	}

	/**
	 * Converts a Swiss Ephemeris date into a Gregorian calendar.
	 * 
	 * @param sd
	 * @return
	 */
	private Calendar swDateToCalendar(SweDate sd) {
		double hour= sd.getHour();
		// The month is reduced by one because Calendar months start at zero. Minutes and seconds
		// are truncated, not rounded: hour 5.75 gives 05:45:00.
		return new GregorianCalendar(sd.getYear(), sd.getMonth() - 1, sd.getDay(), (int) hour, (int) (60 * (hour - (int) hour)), (int) (60 * (60 * (hour) - (int) (60 * hour))));
	}

	/**
	 * Converts a local calendar time into a Swiss Ephemeris date in UT.
	 * 
	 * @param cal
	 * @param tzOffset
	 * @return
	 */
	private SweDate calendarToswDate(Calendar cal, double tzOffset) {
		double hour= cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60.00) + (cal.get(Calendar.SECOND) / 3600.00) + (cal.get(Calendar.MILLISECOND) / (3600000.00));
		// Subtracting tzOffset gives UT. For example, 10:30 local with offset 5.5 yields hour 5.0.
		return new SweDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), hour - tzOffset);
	}

	public String getPlanetName(int planet) {
		return ephemeris.swe_get_planet_name(planet);
	}

	public String getAyanamsaName() {
		return ephemeris.swe_get_ayanamsa_name(ayanamsaCalMethod);
	}

}
