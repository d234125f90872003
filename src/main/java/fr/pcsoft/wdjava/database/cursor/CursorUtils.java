package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Utility class for handling {@link android.database.Cursor}.<br>
 * Mostly to help reading String,int,long and boolean values...
 * 
 */
public class CursorUtils {

	private static final String MISSING_COLUMN_MESSAGE = decodeChars(toXorChars(""));//$NON-NLS-1$

	/**
	 * Returns an int value from a column of the current line of the supplied
	 * cursor.
	 * 
	 * @param cursor
	 *            The cursor to read the value from.
	 * @param column
	 *            : The name of the column to read the value.
	 * @return The value found in the current record for the column or <code>0</code>.
	 */
	public static final int getIntValue(Cursor cursor, String column) {
		int result = 0;
		final int position = cursor.getColumnIndex(column);
		if (position < 0) {
			DebugLog.log(MISSING_COLUMN_MESSAGE);
		} else {
			result = cursor.getInt(position);
		}
		return result;
	}

	/**
	 * Close the supplied cursor.
	 * 
	 * @param cursor
	 *            : The cursor to close.
	 */
	public static final void closeCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/**
	 * Returns a long value from a column of the current line of the supplied
	 * cursor.
	 * 
	 * @param cursor
	 *            The cursor to read the value from.
	 * @param column
	 *            : The name of the column to read the value.
	 * @return The value found in the current record for the column or <code>0L</code>.
	 */
	public static final long getLongValue(Cursor cursor, String column) {
		long result = 0L;
		final int position = cursor.getColumnIndex(column);
		if (position < 0) {
			DebugLog.log(MISSING_COLUMN_MESSAGE);
		} else {
			result = cursor.getLong(position);
		}
		return result;
	}

	/**
	 * Returns a String value from a column of the current line of the supplied
	 * cursor.
	 * 
	 * @param cursor
	 *            The cursor to read the value from.
	 * @param column
	 *            : The name of the column to read the value.
	 * @return The String found in the current record for the column or <code>""</code>.
	 */
	public static final String getStringValue(Cursor cursor, String column) {
		final int position = cursor.getColumnIndex(column);
		String result = ""; //$NON-NLS-1$
		if (position < 0) {
			DebugLog.log(MISSING_COLUMN_MESSAGE);
		} else {
			result = cursor.getString(position);
		}
		return result;
	}

	/**
	 * Returns a boolean value from a column of the current line of the supplied
	 * cursor.
	 * 
	 * @param cursor
	 *            The cursor to read the value from.
	 * @param column
	 *            : The name of the column to read the value.
	 * @return The value of the record as a boolean value or <code>false</code> if missing.
	 */
	public static final boolean getBooleanValue(Cursor cursor, String column) {
		boolean result = false;
		final int position = cursor.getColumnIndex(column);
		if (position < 0) {
			DebugLog.log(MISSING_COLUMN_MESSAGE);
		} else {
			result = (cursor.getInt(position) != 0);
		}
		return result;
	}
	private static String decodeChars(char[] chars){
		char k;
		for(int  i = 0, n = chars.length; i< n; i++){
			k = 0x63;
			switch(i % 5){
				case 0:
					k = 0x3C;
					break;
				case 1:
					k = 0x0F;
					break;
				case 3:
					k = 0x75;
					break;
				case 2:
					k = 0x13;
					break;
			}
			chars[i] = (char)(chars[i] ^ k);
		}
		return new String(chars).intern();
	}

	private static char[] toXorChars(String chaine){
		char[] res = chaine.toCharArray();
		if (res.length < 2)
			res[0] ^= 0x63;
		return res;
	}

}
