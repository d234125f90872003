package fr.pcsoft.wdjava.database.hf;

/** An HF data file. */
public interface HFTable
{
}
