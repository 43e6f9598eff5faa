/*
 * Prints four results for noon, with month 0 meaning January in GregorianCalendar: the Sun's
 * longitude from grahaSphuta index 0, the bhavaSphuta cusps, when getPlanetTransit puts the Sun at
 * 300 degrees, and element 0 of eclipse(date, true).
 */
import java.util.Arrays;
import java.util.GregorianCalendar;

import sree.saavarni.astro.CelestialEngine;

public class Example {

	public static void main(String[] args) {
		CelestialEngine engine= new CelestialEngine(80.27, 13.08, 5.5);
		GregorianCalendar date= new GregorianCalendar(2024, 0, 15, 12, 0);
		System.out.println("Sun " + engine.grahaSphuta(date, 0).getLongitude());
		System.out.println("Cusps " + Arrays.toString(engine.bhavaSphuta(date)));
		System.out.println("Sun at 300 " + engine.getPlanetTransit(0, 300, date).getTime());
		System.out.println("Solar eclipse, Julian day " + engine.eclipse(date, true)[0]);
	}

}
