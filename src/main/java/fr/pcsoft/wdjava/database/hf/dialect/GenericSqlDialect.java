/*
 * Builds a plain select with a limit and a key list from TOKENS, which are decoded once when the
 * class loads. The remaining SqlDialect operations return null, false or 0. decode XORs each
 * character with a key that cycles over five values and interns the result.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.util.Iterator;

/**
 * Default dialect skeleton. Most operations are not supported and return null, false or 0.
 * {@link MySqlDialect} provides a complete implementation.
 */
public class GenericSqlDialect extends AbstractSqlDialect implements SqlDialect {

  /**
   * Index 0 is returned as the dialect name and index 1 as the driver name. buildClause uses
   * indices 2 to 5.
   */
  private static final String[] TOKENS = {
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars(""))
  };

  public GenericSqlDialect() {
    super();
  }

  @Override
  public String buildClause(String sSelect, String sTable, String sWhere, String sSortOrder, int iLimit) {
    StringBuffer sQuery = new StringBuffer("");
    // iLimit is always appended, even when negative, followed by TOKENS[2]. For example, a limit
    // of 10 places 10 between TOKENS[5] and TOKENS[2].
    sQuery.append(TOKENS[3]).append(sSelect).append(TOKENS[4]).append(sTable).append(sWhere).append(sSortOrder).append(TOKENS[5]).append(iLimit).append(TOKENS[2]);
    return sQuery.toString();
  }

  @Override
  public String[] buildCreateTable(TableDef table) {
    return null;
  }

  @Override
  public boolean supportsAutoIncrement() {
    return false;
  }

  @Override
  public String getDriverName() {
    return TOKENS[1];
  }

  @Override
  public String buildKeyColumns(TableDef table) {
    // The result starts with a space. Keys follow the column map's key order, and a separator goes
    // before every key after the first.
    StringBuffer sKeys = new StringBuffer(" ");
    int rank = 0;
    Iterator<String> keys = table.getColumns().keySet().iterator();
    while (keys.hasNext()) {
      if (rank > 0) {
        sKeys.append("");
      }
      sKeys.append("").append(keys.next()).append("");
      rank++;
    }
    return sKeys.toString();
  }

  @Override
  public int getLastErrorCode() {
    return 0;
  }

  @Override
  public String buildColumnDefinition(TableDef table, ColumnDef col) {
    return null;
  }

  @Override
  public String buildClauseWithLimit(String sSelect, String sTable, String sWhere, String sSortOrder, long lOffset, long lLimit, String sGroupBy, boolean bGroupBy) {
    return null;
  }

  @Override
  public String escapeName(String sName) {
    return null;
  }

  @Override
  public boolean isAutoIncrement(TableDef owner, ColumnDef col) {
    return false;
  }

  @Override
  public long queryMaxColumnValue(TableDef table, ColumnDef column) {
    return 0;
  }

  public String getDialectName() {
    return TOKENS[0];
  }

  /**
   * The key depends on i % 5. For example, index 6 uses case 1, key 101. Applying the same XOR
   * again restores the input. Interning makes equal decoded tokens share one instance.
   */
  private static String decode(char[] chars) {
    int l = chars.length;
    for (int i = 0; l > i; i++) {
      char c = chars[i];
      int m = 0;
      switch (i % 5) {
      case 0:
        m = 31;
        break;

      case 1:
        m = 101;
        break;

      case 2:
        m = 17;
        break;

      case 3:
        m = 90;
        break;

      default:
        m = 71;
        break;
      }
      chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
  }

  /**
   * Arrays shorter than two characters get their first character XORed with 'G' before decode
   * runs.
   */
  private static char[] toChars(String sValue) {
    char[] t = sValue.toCharArray();
    if (t.length < 2) {
      t[0] = (char) (t[0] ^ 'G');
    }
    return t;
  }
}
