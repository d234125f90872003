package fr.pcsoft.wdjava.database.hf;

/** Receives the rows a driver reads. */
public interface RowListener
{
	/** One row: the values by item index, and the row's number from 0. */
	void addRow(Object[] valeurs, int numero);

	/** The number of rows worth reading at once, from the size of the rows read. */
	void setPacketSize(int taille);
}
