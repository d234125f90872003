/*
 * Provides a second SQL dialect that hands most statement building to SchemaWriter (create
 * scripts, column definitions, select clauses, name prefixing and value conversion). Its own logic
 * builds the connection URL from host and database name and maps driver exceptions to error codes
 * from their message text. It also runs two live queries on the inherited connection: one reads
 * auto-increment from result-set metadata and one fetches a column's maximum value. Failures from
 * those queries are kept in lastErrorCode and lastErrorMessage, which getLastErrorCode exposes.
 * This dialect reports auto-increment support but neither transactions nor schemas.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.schema.SchemaWriter;

import java.sql.SQLException;
import java.sql.Statement;

public class StandardSqlDialect extends AbstractSqlDialect implements
        SqlDialect {

    /**
     * Fragments used by index in the methods below: connection URL parts (6 to 8), query pieces (1
     * to 5), error-message markers (10 and 11), the token at 0 and the driver name at 9.
     */
    private static final String[] TEXTS = {
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")) };

    // XOR-decodes an obfuscated text constant.
    private static String decodeChars(char[] as) {
        // The mask cycles every five characters and the array is overwritten in place before the
        // text is interned.
        for (int i = 0, length = as.length; i < length; i++) {
            char aval = as[i];
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 0x4;
                    break;

                case 1:
                    mask = 0x5b;
                    break;

                case 2:
                    mask = 0x38;
                    break;

                case 3:
                    mask = 0x5e;
                    break;

                default:
                    mask = 0x78;
                    break;
            }
            as[i] = ((char) (aval ^ mask));
        }
        return new String(as).intern();
    }

    /**
     * Only inputs shorter than two characters are altered here; longer ones pass through unchanged
     * as a char array.
     */
    private static char[] stringToChars(String string) {
        char[] tmp = string.toCharArray();
        char uc;
        if (tmp.length < 2) {
            uc = tmp[0];
            uc ^= 0x78;
            tmp[0] = uc;
        }
        return tmp;
    }

    /**
     * The prefix test comes first, so a message that both starts with TEXTS[10] and contains
     * TEXTS[11] maps to 70018; a message matching neither maps to 99.
     */
    @Override
    protected int mapErrorCode(SQLException asqlexception) {
        String message = asqlexception.getMessage().toLowerCase();
        int code = 99;
        if (message.startsWith(TEXTS[10])) {
            code = 70018;
        } else if (message.indexOf(TEXTS[11]) >= 0) {
            code = 1;
        }
        return code;
    }

    /**
     * Conversion is left entirely to SchemaWriter for the given type code.
     */
    @Override
    public Object convertValue(Object value, int type) {
        return SchemaWriter.convertValue(value, type);
    }

    /**
     * Token ids 42 and 44 share TEXTS[0]; every other id uses the superclass token.
     */
    @Override
    public String getTokenFor(int tokenId) {
        String token;
        switch (tokenId) {
            case 42:
            case 44:
                token = TEXTS[0];
                break;
            default:
                token = super.getTokenFor(tokenId);
        }
        return token;
    }

    /**
     * Both clause builders forward all arguments unchanged to SchemaWriter, so limit and offset
     * handling lives there.
     */
    @Override
    public String buildClause(String select, String from, String where,
                              String orderBy, int limit) {
        return SchemaWriter.buildKeyClause(select, from, where, orderBy, limit);
    }

    @Override
    public String buildClauseWithLimit(String select, String from,
                                       String where, String orderBy, long offset, long limit, String oraColName, boolean noQuote) {
        return SchemaWriter.buildRangeClause(select, from, where, orderBy, offset, limit, oraColName, noQuote);
    }

    /**
     * The URL built here is passed to the superclass in place of host, together with the possibly
     * completed db name.
     */
    @Override
    public boolean connectToDatabase(String host, String port, String user, String db, String password) {
        boolean connected = false;
        StringBuffer url = new StringBuffer(100);
        // With no host the database name forms the URL: an empty db becomes the application name
        // plus TEXTS[8], and a name without a '.' such as sales also gets TEXTS[8] appended.
        if (host.equals("")) {
            if (db.equals(""))
                db = WDProjet.getInstance().getNomApplication() + TEXTS[8];
            if (db.indexOf('.') == -1) {
                db += TEXTS[8];
            }
            url.append(TEXTS[6]).append(db);
        } else if (!host.toLowerCase().startsWith(TEXTS[7])) {
            url.append(TEXTS[6]).append(host);
        } else {
            url = new StringBuffer(host);
        }
        connected = super.connectToDatabase(url.toString(), port, user, db, password);
        return connected;
    }

    /**
     * Script building and name escaping are left entirely to SchemaWriter.
     */
    @Override
    public String[] buildCreateTable(TableDef table) {
        return SchemaWriter.buildCreateScript(table);
    }

    @Override
    public String escapeName(String name) {
        return SchemaWriter.withPrefix(name);
    }


    /**
     * Reports false both when the column isn't auto-increment and when the query or close fails;
     * failures are kept in the error fields.
     */
    @Override
    public boolean isAutoIncrement(TableDef table, ColumnDef column) {
        boolean result = false;
        Statement statement = null;
        StringBuffer select = new StringBuffer();
        select.append(TEXTS[1]).append(column.toSql(true, this)).append(TEXTS[2]).append(
                table.toSql(true, this)).append(TEXTS[3]);
        try {
            statement = connection.createStatement();
            statement.executeQuery(select.toString());
            // Reads the answer from the metadata of the result's first column, so no row needs to
            // be fetched.
            result = statement.getResultSet().getMetaData()
                    .isAutoIncrement(1);
        } catch (SQLException e) {
            lastErrorCode = e.getErrorCode();
            lastErrorMessage = e.getLocalizedMessage();
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    lastErrorCode = e1.getErrorCode();
                    lastErrorMessage = e1.getLocalizedMessage();
                }
            }
        }
        return result;
    }


    /**
     * Returns the first column of the first row, 0 when no row comes back, and -1 after a query
     * failure that is recorded in the error fields.
     */
    @Override
    public long queryMaxColumnValue(TableDef table, ColumnDef column) {
        long result = -1;
        Statement statement = null;
        StringBuffer select = new StringBuffer();
        select.append(TEXTS[5]).append(column.toSql(true, this)).append(TEXTS[4]).append(table.toSql(true, this));
        try {
            statement = connection.createStatement();
            statement.executeQuery(select.toString());
            return (statement.getResultSet().next() ? statement
                    .getResultSet().getLong(1) : 0);
        } catch (SQLException e) {
            lastErrorCode = e.getErrorCode();
            lastErrorMessage = e.getLocalizedMessage();
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    lastErrorCode = e.getErrorCode();
                    lastErrorMessage = e.getLocalizedMessage();
                    // a failed close makes the call report -1
                    return result;
                }
            }
        }
        return result;
    }

    @Override
    public String buildColumnDefinition(TableDef table, ColumnDef column) {
        return SchemaWriter.buildColumnDefinition(table, column);
    }

    @Override
    public boolean supportsAutoIncrement() {
        return true;
    }

    @Override
    public String getDriverName() {
        return TEXTS[9];
    }

    /**
     * Exposes the code last recorded by isAutoIncrement or queryMaxColumnValue, or by the
     * superclass.
     */
    @Override
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    /**
     * Declared false although auto-increment is reported as supported above.
     */
    @Override
    public boolean supportsTransactions() {
        return false;
    }


    @Override
    public boolean supportsSchemas() {
        return false;
    }


}
