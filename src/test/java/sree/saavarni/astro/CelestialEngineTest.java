/*
 * Checks CelestialEngine against fixed expectations: planet positions and names, ascendant and
 * house cusps, Sun and Moon-Sun transits, eclipses and the topocentric setting. JUnit 4 builds a
 * fresh test instance for each method, so chennai and noon start unchanged in every test even
 * though tests call setters on them.
 */
package sree.saavarni.astro;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class CelestialEngineTest {

	private CelestialEngine chennai= new CelestialEngine(80.27, 13.08, 5.5);
	private Calendar noon= new GregorianCalendar(2024, 0, 15, 12, 0);

	@Test
	public void grahaSphutaUsesTheDefaultAyanamsa() {
		// Sets method 0 on a separate engine first, so the checks below pass only if london keeps
		// its own default.
		new CelestialEngine(0, 0, 0).setAyanamsaCalMethod(0);
		CelestialEngine london= new CelestialEngine(0, 51.5, 0);
		london.setPlanetPosCalMethod(0);
		GrahaSphuta sun= london.grahaSphuta(new GregorianCalendar(2000, 0, 1, 12, 0), 0);
		assertEquals(280.37, sun.getLongitude() + sun.getAyanamsa(), 0.01);
		assertEquals(23.86, sun.getAyanamsa(), 0.2);
		assertEquals(1.019, sun.getLongitudeSpeed(), 0.001);
		assertEquals(0.983, sun.getDistance(), 0.001);
	}

	@Test
	public void servaGrahaSphutaAndNames() {
		// The list follows the order of the index array, so {1, 0} gives Moon before Sun.
		List<GrahaSphuta> both= chennai.servaGrahaSphuta(noon, new int[] { 1, 0 });
		assertEquals("Moon", both.get(0).getName());
		assertEquals("Sun", both.get(1).getName());
		assertTrue(chennai.servaGrahaSphuta(noon, new int[0]).isEmpty());
		assertEquals("Moon", chennai.getPlanetName(1));
		assertEquals("Krishnamurti", chennai.getAyanamsaName());
	}

	@Test
	public void ascendantTransitAndBhavaSphuta() {
		Calendar rising= chennai.ascendantTransit(100, noon);
		assertTrue(rising.after(noon));
		// Element 1 of bhavaSphuta reaches 100 at the moment ascendantTransit returns, so the
		// cusps start at index 1.
		assertEquals(100, chennai.bhavaSphuta(rising)[1], 0.01);
		chennai.setHouseCalMethod('E');
		double[] cusps= chennai.bhavaSphuta(noon);
		// Adding 360 before % keeps a gap across 0 positive: cusps 350 and 20 give (20 - 350 +
		// 360) % 360 = 30.
		for (int i= 1; i < 12; i++)
			assertEquals(30, (cusps[i + 1] - cusps[i] + 360) % 360, 1e-6);
	}

	@Test
	public void makaraSankrantiFromEitherSideAndOffset() {
		chennai.setAyanamsaCalMethod(1);
		Calendar sankranti= chennai.getPlanetTransit(0, 270, new GregorianCalendar(2024, 0, 14, 12, 0));
		assertEquals(new GregorianCalendar(2024, 0, 15, 2, 54).getTimeInMillis(), sankranti.getTimeInMillis(), 900000);
		chennai.setLookupBackwards(true);
		// Searching backwards from noon, which lies after the transit, must land on the same
		// moment within 2 seconds.
		assertEquals(sankranti.getTimeInMillis(), chennai.getPlanetTransit(0, 270, noon).getTimeInMillis(), 2000);
		chennai.setTzOffset(0);
		// With offset 0 the same event comes back 19800000 ms, that is 5.5 hours, earlier.
		assertEquals(sankranti.getTimeInMillis() - 19800000, chennai.getPlanetTransit(0, 270, noon).getTimeInMillis(), 2000);
	}

	@Test
	public void newMoon() {
		chennai.setPlanetPosCalMethod(0);
		Calendar conjunction= chennai.planet2PlanetAspect(1, 0, 0, new GregorianCalendar(2023, 11, 20, 0, 0));
		assertEquals(new GregorianCalendar(2024, 0, 11, 17, 27).getTimeInMillis(), conjunction.getTimeInMillis(), 180000);
	}

	@Test
	public void eclipsesSeenFromDallas() {
		CelestialEngine dallas= new CelestialEngine(-96.8, 32.78, -5);
		Calendar start= new GregorianCalendar(2024, 0, 1, 0, 0);
		// Julian days with 0.0015 day, about 2 minutes, of slack; true is the solar search, as in
		// Example.
		assertEquals(2460409.2792, dallas.eclipse(start, true)[0], 0.0015);
		assertEquals(2460394.8006, dallas.eclipse(start, false)[0], 0.0015);
	}

	@Test
	public void topocentricByDefaultThereAndBack() {
		double topocentric= chennai.grahaSphuta(noon, 1).getLongitude();
		chennai.setPlanetPosCalMethod(0);
		// Turning off the default moves the Moon by more than 0.1 degree; setting 32768 gives the
		// default result back to within 1e-9.
		assertTrue(Math.abs(chennai.grahaSphuta(noon, 1).getLongitude() - topocentric) > 0.1);
		chennai.setPlanetPosCalMethod(32768);
		assertEquals(topocentric, chennai.grahaSphuta(noon, 1).getLongitude(), 1e-9);
	}

}
