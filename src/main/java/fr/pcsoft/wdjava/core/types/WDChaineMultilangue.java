package fr.pcsoft.wdjava.core.types;

/**
 * <u>Utilisation</u>
 * <ul>
 * <li>Elle r&#233;alise la gestion des cha&#238;nes multi-langue.</li>
 * <li>Le choix de la cha&#238;ne &#224; renvoyer est r&#233;alis&#233; en fonction de la langue courante de l'application</li>
 * </ul>
 */
public class WDChaineMultilangue {

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e dans toutes les langues
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo) {
		// This overload never asks for the current language, so the same string is returned
		// whatever the index is. A null argument comes back as null.
		return p_sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2) {
		// Starting from the default string is what makes every unmatched index fall back to it.
		// Here index 1, zero, a negative value, or any index above 2 all return p_sInfo.
		String sInfo = p_sInfo;

		// The language index is read again on every call and never kept, so a change of the
		// current language shows on the very next call. Numbering starts at 1 for p_sInfo. There
		// is no case 1, because the default already holds that string.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			// The chosen string is returned as it is, and nothing falls back if it is null or
			// empty. With index 2 and a null second argument, this method returns null, not
			// p_sInfo.
			sInfo = p_sInfoLangue2;
			// Each break stops a later case from overwriting the choice. Without them, the switch
			// would fall through to the last case of the overload. For example, index 2 in the
			// three-string overload would end up returning p_sInfoLangue3.
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3) {
		// Argument position k answers language index k, so callers must pass the strings in
		// language order. Swapping two arguments swaps the texts shown in those two languages, and
		// nothing reports it.
		String sInfo = p_sInfo;

		// With three strings, index 3 picks p_sInfoLangue3. Index 4 has no case, so it falls back
		// to p_sInfo.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4) {
		// Java picks the overload by the number of arguments when the caller is compiled. So the
		// count of strings a caller passes fixes the highest index it can answer; any higher index
		// gets p_sInfo.
		String sInfo = p_sInfo;

		// Every overload maps index k to the k-th argument. Because of that, index 3 returns the
		// third argument whether the call passes four strings or twenty, and moving a call to a
		// wider overload does not change what the earlier indices get.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		// Index 4 is the highest case here. With index 7, this overload returns p_sInfo even if a
		// wider overload would have returned a seventh string.
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5) {
		// Nothing checks that the five strings differ. The same text may be passed for several
		// languages, and each of those indices then returns it.
		String sInfo = p_sInfo;

		// The cases run without gaps from 2 up to the number of parameters. A parameter with no
		// matching case would never be returned, and the call would show the default string for
		// that language with no error.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6) {
		// The same rule holds at every width: the default is set first and is replaced only by an
		// exact index match.
		String sInfo = p_sInfo;

		// Six strings answer indices 1 to 6. Index 6 gives p_sInfoLangue6, and index 0 or index 7
		// gives p_sInfo.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		}
		return sInfo;

	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7) {
		// The arguments are selected, not copied or changed. The result is the same reference that
		// was passed for the chosen language.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8) {
		// Eight strings answer indices 1 to 8. For example, index 8 returns p_sInfoLangue8 and
		// index 9 returns p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9) {
		// The order of the cases does not matter, because each one ends with a break. The order of
		// the parameters does matter, because each parameter's position is its index.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10) {
		// With ten strings, index 10 picks p_sInfoLangue10. This is the first overload where a
		// two-digit index can be answered.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11) {
		// An index read as 11 picks the last argument here. In any overload with fewer than eleven
		// strings, that same index returns p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12) {
		// The twelve-string overload follows the same mapping. Index 12 returns p_sInfoLangue12,
		// and index 13 falls back to p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13) {
		// Null arguments are allowed at any position. A null is only returned when its own index
		// is the current one.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		}
		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14) {
		// Fourteen strings answer indices 1 to 14. Index 14 returns p_sInfoLangue14, and index 15
		// falls back to p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15) {
		// Fifteen strings answer indices 1 to 15. Index 15 returns p_sInfoLangue15, and any higher
		// index returns p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @param p_sInfoLangue16 Cha&#238;ne retourn&#233;e en langue16
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15,
			String p_sInfoLangue16) {
		// Sixteen strings answer indices 1 to 16. Index 16 returns p_sInfoLangue16, and index 17
		// falls back to p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		case 16:
			sInfo = p_sInfoLangue16;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @param p_sInfoLangue16 Cha&#238;ne retourn&#233;e en langue16
	 * @param p_sInfoLangue17 Cha&#238;ne retourn&#233;e en langue17
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15,
			String p_sInfoLangue16, String p_sInfoLangue17) {
		// Seventeen strings answer indices 1 to 17. Index 17 returns p_sInfoLangue17.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		case 16:
			sInfo = p_sInfoLangue16;
			break;
		case 17:
			sInfo = p_sInfoLangue17;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @param p_sInfoLangue16 Cha&#238;ne retourn&#233;e en langue16
	 * @param p_sInfoLangue17 Cha&#238;ne retourn&#233;e en langue17
	 * @param p_sInfoLangue18 Cha&#238;ne retourn&#233;e en langue18
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15,
			String p_sInfoLangue16, String p_sInfoLangue17, String p_sInfoLangue18) {
		// Eighteen strings answer indices 1 to 18. Index 18 returns p_sInfoLangue18, and index 19
		// falls back to p_sInfo.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		case 16:
			sInfo = p_sInfoLangue16;
			break;
		case 17:
			sInfo = p_sInfoLangue17;
			break;
		case 18:
			sInfo = p_sInfoLangue18;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @param p_sInfoLangue16 Cha&#238;ne retourn&#233;e en langue16
	 * @param p_sInfoLangue17 Cha&#238;ne retourn&#233;e en langue17
	 * @param p_sInfoLangue18 Cha&#238;ne retourn&#233;e en langue18
	 * @param p_sInfoLangue19 Cha&#238;ne retourn&#233;e en langue19
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15,
			String p_sInfoLangue16, String p_sInfoLangue17, String p_sInfoLangue18, String p_sInfoLangue19) {
		// Nineteen strings answer indices 1 to 19. Index 19 returns p_sInfoLangue19.
		String sInfo = p_sInfo;

		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		case 16:
			sInfo = p_sInfoLangue16;
			break;
		case 17:
			sInfo = p_sInfoLangue17;
			break;
		case 18:
			sInfo = p_sInfoLangue18;
			break;
		case 19:
			sInfo = p_sInfoLangue19;
			break;
		}

		return sInfo;
	}

	/**
	 * Retourne la cha&#238;ne &#224; partir de l'indice de langue.
	 * @param p_sInfo Cha&#238;ne retourn&#233;e en langue par d&#233;faut
	 * @param p_sInfoLangue2 Cha&#238;ne retourn&#233;e en langue2
	 * @param p_sInfoLangue3 Cha&#238;ne retourn&#233;e en langue3
	 * @param p_sInfoLangue4 Cha&#238;ne retourn&#233;e en langue4
	 * @param p_sInfoLangue5 Cha&#238;ne retourn&#233;e en langue5
	 * @param p_sInfoLangue6 Cha&#238;ne retourn&#233;e en langue6
	 * @param p_sInfoLangue7 Cha&#238;ne retourn&#233;e en langue7
	 * @param p_sInfoLangue8 Cha&#238;ne retourn&#233;e en langue8
	 * @param p_sInfoLangue9 Cha&#238;ne retourn&#233;e en langue9
	 * @param p_sInfoLangue10 Cha&#238;ne retourn&#233;e en langue10
	 * @param p_sInfoLangue11 Cha&#238;ne retourn&#233;e en langue11
	 * @param p_sInfoLangue12 Cha&#238;ne retourn&#233;e en langue12
	 * @param p_sInfoLangue13 Cha&#238;ne retourn&#233;e en langue13
	 * @param p_sInfoLangue14 Cha&#238;ne retourn&#233;e en langue14
	 * @param p_sInfoLangue15 Cha&#238;ne retourn&#233;e en langue15
	 * @param p_sInfoLangue16 Cha&#238;ne retourn&#233;e en langue16
	 * @param p_sInfoLangue17 Cha&#238;ne retourn&#233;e en langue17
	 * @param p_sInfoLangue18 Cha&#238;ne retourn&#233;e en langue18
	 * @param p_sInfoLangue19 Cha&#238;ne retourn&#233;e en langue19
	 * @param p_sInfoLangue20 Cha&#238;ne retourn&#233;e en langue20
	 * @return String cha&#238;ne retourn&#233;e
	 */
	public static String getString(String p_sInfo, String p_sInfoLangue2, String p_sInfoLangue3,
			String p_sInfoLangue4, String p_sInfoLangue5, String p_sInfoLangue6, String p_sInfoLangue7,
			String p_sInfoLangue8, String p_sInfoLangue9, String p_sInfoLangue10, String p_sInfoLangue11,
			String p_sInfoLangue12, String p_sInfoLangue13, String p_sInfoLangue14, String p_sInfoLangue15,
			String p_sInfoLangue16, String p_sInfoLangue17, String p_sInfoLangue18, String p_sInfoLangue19,
			String p_sInfoLangue20) {
		// Twenty strings is the widest overload here. Index 21 or above returns p_sInfo from every
		// overload, this one included.
		String sInfo = p_sInfo;

		// A wider overload would need one case for each new index, each with its own break.
		// Otherwise the added strings are never returned, or a fall-through returns the wrong one.
		switch (fr.pcsoft.wdjava.core.application.WDLangues.getIndiceLangueCourante()) {
		case 2:
			sInfo = p_sInfoLangue2;
			break;
		case 3:
			sInfo = p_sInfoLangue3;
			break;
		case 4:
			sInfo = p_sInfoLangue4;
			break;
		case 5:
			sInfo = p_sInfoLangue5;
			break;
		case 6:
			sInfo = p_sInfoLangue6;
			break;
		case 7:
			sInfo = p_sInfoLangue7;
			break;
		case 8:
			sInfo = p_sInfoLangue8;
			break;
		case 9:
			sInfo = p_sInfoLangue9;
			break;
		case 10:
			sInfo = p_sInfoLangue10;
			break;
		case 11:
			sInfo = p_sInfoLangue11;
			break;
		case 12:
			sInfo = p_sInfoLangue12;
			break;
		case 13:
			sInfo = p_sInfoLangue13;
			break;
		case 14:
			sInfo = p_sInfoLangue14;
			break;
		case 15:
			sInfo = p_sInfoLangue15;
			break;
		case 16:
			sInfo = p_sInfoLangue16;
			break;
		case 17:
			sInfo = p_sInfoLangue17;
			break;
		case 18:
			sInfo = p_sInfoLangue18;
			break;
		case 19:
			sInfo = p_sInfoLangue19;
			break;
		case 20:
			sInfo = p_sInfoLangue20;
			break;
		}

		return sInfo;
	}
}
