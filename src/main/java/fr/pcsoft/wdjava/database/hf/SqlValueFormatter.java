package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;

/** Writes values as SQL literals for an item. */
public class SqlValueFormatter
{
	/**
	 * The SQL literal of a value for an item: NULL, a number for the numeric types, X'..' for bytes,
	 * otherwise a quoted text. {@code type} is the runtime type code to write it as, 0 for the item's.
	 */
	public String format(ColumnDef rubrique, Object valeur, int type)
	{
		// Runtime objects are first reduced to a long, a double, a string or null, so the checks
		// below only see plain Java values.
		if(valeur instanceof WDObjet) valeur = TableDef.versSql((WDObjet) valeur);
		if(valeur == null) return "NULL";
		if(valeur instanceof Boolean) return ((Boolean) valeur) ? "1" : "0";
		if(valeur instanceof byte[])
		{
			StringBuilder hex = new StringBuilder("X'");
			// Each byte is masked to 0..255 so it prints as two hex digits: -1 gives FF.
			for(byte b : (byte[]) valeur) hex.append(String.format("%02X", b & 0xFF));
			return hex.append("'").toString();
		}
		// An explicit type code wins over the item's own type.
		switch(type != 0 ? type : rubrique.getType())
		{
			case 1: case 8: case 9: case 27: return Long.toString(Conversion.toLong(valeur.toString()));
			case 12: return Conversion.toBigDecimal(valeur.toString()).toPlainString();
			// Single quotes are doubled: it's gives 'it''s'.
			default: return "'" + valeur.toString().replace("'", "''") + "'";
		}
	}
}
