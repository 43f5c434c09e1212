/*
 * Linear congruential generator whose values lie from 0 up to, but not including, 550.
 */
package fh.wiesbaden.m2.spielprojekt.wensi;

public class Pseudozufallszahlen
{
	//Koeffizienten des Pseudo-Zufallszahlen-Generators.
	 final double multiplier = 137153;
	 final double increment = 17;
	 final double modulus = 550;
	 double vorgaenger = 4365;
	 
	 public double getRandom()
	 {
		 // Board adds 100 to the result to place each new coin.
		 vorgaenger = (multiplier*vorgaenger+increment) % modulus;
		 return vorgaenger;
	 }
	 
}
