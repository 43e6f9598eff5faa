/*
 * A subclass of Sphuta that adds no fields or methods of its own.
 */
package sree.saavarni.astro;

public class BhavaSphuta extends Sphuta {

}
