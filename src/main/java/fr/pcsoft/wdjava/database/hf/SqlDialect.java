package fr.pcsoft.wdjava.database.hf;

/** A way of writing SQL (a database driver or a dialect), as names and values are written for it. */
public interface SqlDialect
{
}
