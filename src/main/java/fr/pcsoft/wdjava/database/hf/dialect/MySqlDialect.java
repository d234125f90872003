/*
 * Produces MySQL text for selects with limits, table creation and name escaping, and runs metadata
 * queries over the inherited connection. Query fragments come from TOKENS, decoded when the class
 * loads. buildCreateTable calls buildColumnDefinition for each non-composite column and gathers
 * key clauses separately, appending them after the definitions. Any SQLException is stored in
 * lastErrorCode and lastErrorMessage, and getLastErrorCode maps that code to a generic one.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Dialect implementation for MySQL databases.
 */
public class MySqlDialect extends AbstractSqlDialect implements SqlDialect {

  /**
   * By usage: 0 to 22 are type fragments for buildColumnDefinition, 23 is the dialect name, 24 the
   * name prefix, 25 and 26 the maximum-value query, 27 the limit keyword, 28 the fragment between
   * select and table, 29 the separator, 30 the query start, 31 and 32 the auto-increment probe, 33
   * the driver name, and 34 to 38 are create-table fragments.
   */
  private static final String[] TOKENS = {
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars(""))
  };

  @Override
  public String buildClause(String sSelect, String sTable, String sWhere, String sSortOrder, int iLimit) {
    StringBuffer sQuery = new StringBuffer(TOKENS[30]);
    sQuery.append(sSelect).append(TOKENS[28]).append(sTable).append(sWhere).append(sSortOrder);
    // -1 means no limit, but 0 is still appended. For example, iLimit 5 adds TOKENS[27] then 5.
    if (iLimit > -1) {
      sQuery.append(TOKENS[27]).append(iLimit);
    }
    return sQuery.toString();
  }

  @Override
  public String buildClauseWithLimit(String sSelect, String sTable, String sWhere, String sSortOrder, long lOffset, long lLimit, String sGroupBy, boolean bDistinct) {
    StringBuffer sQuery = new StringBuffer(TOKENS[30]);
    // The limit is always appended as offset, TOKENS[29], then count, whatever the values.
    sQuery.append(sSelect).append(TOKENS[28]).append(sTable).append(sWhere).append(sSortOrder).append(TOKENS[27]).append(lOffset).append(TOKENS[29]).append(lLimit);
    return sQuery.toString();
  }

  @Override
  public String[] buildCreateTable(TableDef table) {
    StringBuffer sDefinition = new StringBuffer(TOKENS[35]);
    sDefinition.append(table.getName(true, this)).append("");
    StringBuffer sColumns = new StringBuffer();
    boolean pkDeclared = false;
    Iterator<ColumnDef> iterator = table.getColumns().values().iterator();
    while (iterator.hasNext()) {
      ColumnDef col = iterator.next();
      // Composite-key columns get no column definition; they only add a key clause below.
      if (!col.isCompositeKey()) {
        sDefinition.append(buildColumnDefinition(table, col));
        sDefinition.append(TOKENS[29]);
      }
      // The first primary key gets TOKENS[37] and later ones get TOKENS[38]. An identifier gets
      // TOKENS[37] only when no primary key has been declared yet and the table has no explicit
      // one. Column order matters: an identifier seen before a primary key on a table with no
      // explicit key takes TOKENS[37], and the primary key then gets TOKENS[38].
      if (col.isPrimaryKey()) {
        if (!pkDeclared) {
          pkDeclared = true;
          sColumns.append(TOKENS[37]);
        } else {
          sColumns.append(TOKENS[38]);
        }
      } else if (col.isIdentifier()) {
        if (pkDeclared || table.hasExplicitPrimaryKey()) {
          sColumns.append(TOKENS[38]);
        } else {
          pkDeclared = true;
          sColumns.append(TOKENS[37]);
        }
      } else if (col.getKeyType() == 1) {
        sColumns.append(TOKENS[38]);
      } else if (col.getKeyType() == 2) {
        sColumns.append(TOKENS[36]);
      }
      if (col.isCompositeKey()) {
        sColumns.append(col.getName(true, this)).append("");
        // Component names are written in the map's key order, joined by TOKENS[29].
        Iterator<String> links = col.getComponents().keySet().iterator();
        int i = 0;
        while (links.hasNext()) {
          if (i > 0) {
            sColumns.append(TOKENS[29]);
          }
          sColumns.append(links.next());
          i++;
        }
        sColumns.append("");
      } else if (col.isKey() || col.isPrimaryKey()) {
        sColumns.append("").append(col.getName(true, this));
        int ct = col.getType();
        // Uses the same 256 threshold at which buildColumnDefinition switches text types 2 and 39
        // to TOKENS[13].
        if (ct == 2 || ct == 39) {
          int size = col.getSize();
          // long text columns get an index prefix length
          if (size > 256) {
            sColumns.append("").append(size).append(TOKENS[34]);
          } else {
            sColumns.append("");
          }
        } else {
          sColumns.append("");
        }
      }
    }
    // After trimming, only a single final ',' is cut, then the key clauses are appended.
    String q = sDefinition.toString().trim();
    if (q.lastIndexOf(',') == q.length() - 1) {
      q = q.substring(0, q.length() - 1);
    }
    q = q + sColumns.toString().trim();
    return new String[] { q + "" };
  }

  @Override
  public String escapeName(String sName) {
    // Only a prefix is added; nothing follows the name.
    return TOKENS[24] + sName;
  }

  @Override
  public boolean execute(String sQuery, int iLimit) {
    // Only a positive iLimit adds the limit clause. Unlike buildClause, 0 leaves the query
    // unchanged. For example, iLimit 20 sends sQuery + TOKENS[27] + 20.
    return super.execute(iLimit > 0 ? sQuery + TOKENS[27] + iLimit : sQuery, iLimit);
  }

  @Override
  public boolean isAutoIncrement(TableDef owner, ColumnDef col) {
    Statement stmt = null;
    boolean bResult = false;
    try {
      StringBuffer sQuery = new StringBuffer();
      // Only the metadata of the first result column is read and rows are never fetched. Any
      // SQLException yields false and records the error.
      sQuery.append(TOKENS[32]).append(col.getName(true, this)).append(TOKENS[28]).append(owner.getName(true, this)).append(TOKENS[31]);
      stmt = connection.createStatement();
      stmt.executeQuery(sQuery.toString());
      bResult = stmt.getResultSet().getMetaData().isAutoIncrement(1);
    } catch (SQLException e) {
      lastErrorCode = e.getErrorCode();
      lastErrorMessage = e.getLocalizedMessage();
      bResult = false;
    } finally {
      if (stmt != null) {
        try {
          stmt.close();
        } catch (SQLException e) {
          lastErrorCode = e.getErrorCode();
          lastErrorMessage = e.getLocalizedMessage();
        }
      }
    }
    return bResult;
  }

  @Override
  public long queryMaxColumnValue(TableDef table, ColumnDef column) {
    Statement stmt = null;
    // A row gives its first column's value and no row gives 0. The returns inside try still run
    // the finally block first, and a failed query leaves -1.
    long lResult = -1;
    try {
      StringBuffer sQuery = new StringBuffer();
      sQuery.append(TOKENS[25]).append(column.getName(true, this)).append(TOKENS[26]).append(table.getName(true, this));
      stmt = connection.createStatement();
      stmt.executeQuery(sQuery.toString());
      if (stmt.getResultSet().next()) {
        return stmt.getResultSet().getLong(1);
      } else {
        return 0;
      }
    } catch (SQLException e) {
      lastErrorCode = e.getErrorCode();
      lastErrorMessage = e.getLocalizedMessage();
    } finally {
      if (stmt != null) {
        try {
          stmt.close();
        } catch (SQLException e) {
          lastErrorCode = e.getErrorCode();
          lastErrorMessage = e.getLocalizedMessage();
          // a failed close reports -1 whatever the query returned
          return lResult;
        }
      }
    }
    return lResult;
  }

  @Override
  public String buildColumnDefinition(TableDef table, ColumnDef col) {
    String sDefinition = "";
    int ct = 0;
    // False for long text over 256, code 24 and code 38. For these a default value is never
    // emitted and the nullable branch is tested instead. For example, a nullable long text column
    // with a default gets TOKENS[12] only.
    boolean bUnique = true;
    StringBuffer sbType = new StringBuffer("");
    sbType.append(col.getName(true, this)).append(" ");
    ct = col.getType();
    // Several codes share a fragment: 4 and 37 use TOKENS[2], 5 and 35 use TOKENS[10]. An unknown
    // code appends nothing after the name and space.
    switch (ct) {
    case 2:
    case 39:
      int size = col.getSize();
      if (size > 256) {
        sbType.append(TOKENS[13]);
        bUnique = false;
      } else {
        // Short text, like code 28, writes TOKENS[20] followed by the declared size.
        sbType.append(TOKENS[20]).append(size).append("");
      }
      break;
    case 3:
      sbType.append(TOKENS[5]);
      break;
    case 4:
      sbType.append(TOKENS[2]);
      break;
    case 5:
      sbType.append(TOKENS[10]);
      break;
    case 6:
      sbType.append(TOKENS[0]);
      break;
    case 7:
    case 41:
      sbType.append(TOKENS[19]);
      break;
    case 9:
      sbType.append(TOKENS[17]);
      break;
    case 11:
      sbType.append(TOKENS[11]);
      break;
    case 12:
      sbType.append(TOKENS[22]);
      break;
    case 14:
      sbType.append(TOKENS[6]);
      break;
    case 17:
      sbType.append(TOKENS[1]);
      break;
    case 24:
      sbType.append(TOKENS[9]);
      bUnique = false;
      break;
    case 25:
      sbType.append(TOKENS[4]);
      break;
    case 26:
      sbType.append(TOKENS[16]);
      break;
    case 27:
      sbType.append(TOKENS[8]);
      break;
    case 28:
      sbType.append(TOKENS[20]).append(col.getSize()).append("");
      break;
    case 29:
    case 40:
      sbType.append(TOKENS[14]);
      break;
    case 30:
      sbType.append(TOKENS[18]);
      break;
    case 34:
      sbType.append(TOKENS[21]);
      break;
    case 35:
      sbType.append(TOKENS[10]);
      break;
    case 36:
      sbType.append(TOKENS[7]);
      break;
    case 37:
      sbType.append(TOKENS[2]);
      break;
    case 38:
      sbType.append(TOKENS[15]);
      bUnique = false;
      break;
    default:
      break;
    }
    // A default value takes precedence, so a column with both a default and nullable gets only the
    // default clause.
    if (col.getDefaultValue() != null && bUnique) {
      sbType.append(TOKENS[3]).append(formatValue(col, col.getDefaultValue(), 0));
    }
    else if (col.isNullable()) {
      sbType.append(TOKENS[12]);
    }
    sDefinition = sbType.toString();
    return sDefinition;
  }

  @Override
  public boolean supportsAutoIncrement() {
    return true;
  }

  @Override
  public String getDriverName() {
    return TOKENS[33];
  }

  /**
   * Maps the last MySQL error code to a generic error code.
   */
  @Override
  public int getLastErrorCode() {
    int iError = 99;
    
    // lastErrorCode is only set by the SQLException handlers here and in the inherited code. Any
    // code other than 1146, 1054 or 1062 gives 99.
    switch (lastErrorCode) {
    case 1146:
      iError = 70018;
      break;
    case 1054:
      iError = 3;
      break;
    case 1062:
      iError = 1;
      break;
    default:
      iError = 99;
      break;
    }
    return iError;
  }
  
  public String getDialectName() {
    return TOKENS[23];
  }

  /**
   * Same scheme as the other dialect, with keys 77, 13, 48, 67 and 95 cycling by i % 5.
   */
  private static String decode(char[] chars) {
    int l = chars.length;
    for (int i = 0; l > i; i++) {
      char c = chars[i];
      int m = 0;
      switch (i % 5) {
      case 0:
        m = 77;
        break;

      case 1:
        m = 13;
        break;

      case 2:
        m = 48;
        break;

      case 3:
        m = 67;
        break;

      default:
        m = 95;
        break;
      }
      chars[i] = (char) (c ^ m);
    }
    return new String(chars).intern();
  }

  /**
   * Arrays shorter than two characters get their first character XORed with '_' before decode
   * runs.
   */
  private static char[] toChars(String sValue) {
    char[] t = sValue.toCharArray();
    if (t.length < 2) {
      t[0] = (char) (t[0] ^ '_');
    }
    return t;
  }
}
