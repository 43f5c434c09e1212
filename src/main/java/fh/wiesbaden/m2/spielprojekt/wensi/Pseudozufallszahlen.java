package fh.wiesbaden.m2.spielprojekt.wensi;

public class Pseudozufallszahlen
{
	//Koeffizienten des Pseudo-Zufallszahlen-Generators.
	 final double multiplier = 137153;
	 final double increment = 17;
	 final double modulus = 550;
	 double vorfahren = 4365;
	 
	 public double getRandom()
	 {
		 double previous = vorfahren;
		 vorfahren = (multiplier*previous+increment) % modulus;
		 return (multiplier*previous+increment) % modulus; 
	 }
	 
}
