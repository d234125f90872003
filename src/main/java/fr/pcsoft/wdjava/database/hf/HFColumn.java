package fr.pcsoft.wdjava.database.hf;

/** An item (field) of an HF data file. */
public interface HFColumn
{
}
