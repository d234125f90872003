/*
 * Mutable int holder passed by reference so several callers can update one shared tally.
 */
package fr.pcsoft.wdjava.core.util;

/**
 * Compteur entier modifiable
 *
 */
class Counter
{
	int count = 0;

	public Counter(int count)
	{
		this.count = count;
	}

	public final void increment()
	{
		count++;
	}
	
	public final void decrement()
	{
		count--;
	}
	
	public final int getCount()
	{
		return count;
	}
}
