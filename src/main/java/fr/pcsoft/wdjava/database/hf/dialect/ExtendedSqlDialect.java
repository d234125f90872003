/*
 * Turns table, column and query descriptions into SQL text for one database dialect, building
 * every statement by joining fragments from the TEXTS table with column, table and clause strings.
 * Column definitions come from a switch on the column type code, and buildCreateTable joins them
 * into one create statement followed by per-column constraint scripts. Statements that hit the
 * database (the connection setup and queryMaxColumnValue) use the inherited connection and record
 * failures in the inherited lastErrorCode and lastErrorMessage fields. This dialect reports no
 * auto-increment and no schema support, and getLastErrorCode always answers 0.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ExtendedSqlDialect extends AbstractSqlDialect implements SqlDialect {

    /**
     * Format template used by escapeName: slot 0 receives the name without its identifier quotes
     * and slot 1 the name exactly as passed in.
     */
    private static final String NAME_TEMPLATE = decodeChars(stringToChars(""));
    /**
     * Every SQL fragment this dialect emits, addressed by fixed index from the methods below, so
     * moving an entry shifts the output of each method that uses its index.
     */
    private static final String[] TEXTS = {
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
            decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")) };

    /**
     * Puts from between a pair of fragments chosen by type; only 11, 14 and 34 are handled and any
     * other type returns an empty string. The same three codes share TEXTS[3] in
     * buildColumnDefinition.
     */
    public static String wrapClause(String from, int type) {

        StringBuffer select = new StringBuffer();
        switch (type) {
            case 11:
                select.append(TEXTS[28]).append(from).append(TEXTS[31]);
                break;
            case 14:
                select.append(TEXTS[32]).append(from).append(TEXTS[27]);
                break;
            case 34:
                select.append(TEXTS[30]).append(from).append(TEXTS[29]);
                break;
        }
        return select.toString();
    }

    // XOR-decodes an obfuscated text constant.
    private static String decodeChars(char[] as) {
        // The mask repeats every five characters, so index 7 takes the same case as index 2; the
        // array is changed in place and the interned result lets equal texts share one instance.
        for (int i = 0, length = as.length; i < length; i++) {
            char aval = as[i];
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 0x36;
                    break;

                case 1:
                    mask = 0x42;
                    break;

                case 2:
                    mask = 0x7f;
                    break;

                case 3:
                    mask = 0x65;
                    break;

                default:
                    mask = 0x4e;
                    break;
            }
            as[i] = ((char) (aval ^ mask));
        }
        return new String(as).intern();
    }

    /**
     * Only inputs shorter than two characters are altered here; longer ones go to decodeChars as
     * their plain char array.
     */
    private static char[] stringToChars(String string) {
        char[] tmp = string.toCharArray();
        char uc;
        if (tmp.length < 2) {
            uc = tmp[0];
            uc ^= 0x4e;
            tmp[0] = uc;
        }
        return tmp;
    }

    /**
     * Reads the value by result-set position alone; the column definition is not consulted.
     */
    @Override
    protected Object readTimestamp(ColumnDef col, ResultSet rs, int nCol) throws SQLException {
        return rs.getTimestamp(nCol);
    }

    /**
     * Token ids 50 and 51 share one fragment and 54 and 55 share another; every other id falls
     * back to the superclass table.
     */
    @Override
    public String getTokenFor(int tokenId) {
        String token;
        switch (tokenId) {
            case 50:
            case 51:
                token = TEXTS[40];
                break;
            case 54:
            case 55:
                token = TEXTS[41];
                break;
            default:
                token = super.getTokenFor(tokenId);
        }
        return token;
    }

    /**
     * The alias is written twice, once before expr and once after it, with the fragments in the
     * order 38, 35, 37 and 36 between them.
     */
    @Override
    public String buildAlias(String expr, String alias) {
        StringBuffer sb = new StringBuffer(TEXTS[38]);
        sb.append(alias).append(TEXTS[35]).append(expr).append(TEXTS[37]).append(alias).append(TEXTS[36]);
        return sb.toString();
    }

    /**
     * Pieces are joined with nothing in between except TEXTS[22] after select, so where and
     * orderBy must bring their own leading text and spacing.
     */
    @Override
    public String buildClause(String select, String from, String where, String orderBy, int limit) {
        StringBuffer result = new StringBuffer("");
        // Zero counts as a limit: limit 10 yields TEXTS[24] + "10" + select…, while -1 or any
        // negative value takes the TEXTS[23] prefix instead.
        if (limit > -1) {
            result.append(TEXTS[24]).append(limit);
        } else {
            result.append(TEXTS[23]);
        }
        result.append(select).append(TEXTS[22]).append(from).append(where).append(orderBy);
        return result.toString();
    }

    /**
     * Only a zero offset is supported: offset 0 with limit 25 gives buildClause(..., 25), and any
     * other offset returns an empty string.
     */
    @Override
    public String buildClauseWithLimit(String select, String from, String where, String orderBy, long offset,
                                       long limit, String oraColName, boolean noQuote) {
        // The long limit is narrowed to int, so a value above Integer.MAX_VALUE wraps; 4294967296
        // becomes 0 and is then treated as a limit of zero rows.
        return offset == 0 ? buildClause(select, from, where, orderBy, (int) limit) : "";

    }

    /**
     * The result is decided by the superclass connection alone; the isolation step below can
     * report an error but never changes the returned value.
     */
    @Override
    public boolean connectToDatabase(String host, String port, String user, String db, String password) {
        boolean connected = super.connectToDatabase(host, port, user, db, password);

        if (connected) {
            try {
                // Read-uncommitted isolation is requested only when the driver's metadata says it
                // supports it, so drivers without it keep their default level silently.
                if (connection != null && connection.getMetaData().supportsTransactionIsolationLevel(
                        Connection.TRANSACTION_READ_UNCOMMITTED))
                    connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            } catch (SQLException e) {
                // The report joins two formatted messages with a newline: host and database in the
                // first, then database, driver error code and driver message in the second.
                WDErreurManager.reportError(MessageResources.formatWithTwoArgs(TEXTS[21], host, db) + "\n"
                        + MessageResources.formatWithThreeArgs(TEXTS[20], db,
                        String.valueOf(e.getErrorCode()), e.getMessage()));
            }
        }
        return connected;
    }

    /**
     * Passes the script and arguments straight to the superclass without change.
     */
    @Override
    public boolean executeWithArgs(String script, Object[] args) {
        return super.executeWithArgs(script, args);
    }

    /**
     * Returns the create statement at index 0, followed by one constraint script per column that
     * yields a non-empty one, in column order.
     */
    @Override
    public String[] buildCreateTable(TableDef table) {
        StringBuffer buffer = new StringBuffer(TEXTS[34]);
        String constraint;
        ArrayList<String> scripts = new ArrayList<String>();

        int index = 0;
        String suffix = "";

        buffer.append(table.toSql(true, this)).append(suffix);

        // Virtual columns get no definition in the create statement, but buildConstraint is still
        // asked for them just as for any other column.
        for (ColumnDef column : (Collection<ColumnDef>) table.getColumns().values()) {
            if (!column.isVirtual()) {
                buffer.append(buildColumnDefinition(table, column));
                buffer.append(TEXTS[33]);
            }
            constraint = buildConstraint(table, column);
            if (constraint != null && !constraint.equals(""))
                scripts.add(constraint.toString());
        }

        String select = buffer.toString().trim();
        // After trimming, a final ',' is dropped so the column list does not end in a separator.
        if (select.lastIndexOf(',') == select.length() - 1) {
            select = select.substring(0, select.length() - 1);
        }
        // Inserting at index 0 places the create statement ahead of the constraint scripts added
        // during the loop.
        scripts.add(0, select + suffix);

        scripts.trimToSize();
        String[] result = new String[scripts.size()];
        for (Iterator<String> i = scripts.iterator(); i.hasNext(); index++)
            result[index] = i.next();

        return result;
    }

    /**
     * Quotes are stripped only when a non-empty identifier quote both opens and closes a name
     * longer than one character: with quote " the name "abc" gives abc, while a lone " is left as
     * it is.
     */
    @Override
    public String escapeName(String name) {

        String quote = getIdentifierQuote();
        String unQName = (quote != null && !quote.equals("")) && name.startsWith(quote) && name.endsWith(quote)
                && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
        return StringUtils.format(NAME_TEMPLATE, new String[]{unQName, name});
    }

    /**
     * Always false, matching supportsAutoIncrement below.
     */
    @Override
    public boolean isAutoIncrement(TableDef table, ColumnDef column) {
        return false;
    }

    /**
     * Answers the largest stored value of the column: the first column of the first row if a row
     * comes back, 0 if none does, and -1 after a query failure, which is also stored in
     * lastErrorCode and lastErrorMessage.
     */
    @Override
    public long queryMaxColumnValue(TableDef table, ColumnDef column) {
        long result = -1;
        Statement statement = null;
        StringBuffer select = new StringBuffer();
        select.append(TEXTS[25]).append(column.toSql(true, this)).append(TEXTS[26]).append(
                table.toSql(true, this));
        try {
            statement = connection.createStatement();
            statement.executeQuery(select.toString());
            // The finally block still closes the statement after this return value has been
            // computed.
            return statement.getResultSet().next() ? statement.getResultSet().getLong(1) : 0;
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

    /**
     * Builds the column's SQL name, a space, then a type fragment; codes not in the switch get
     * nothing after the space, for example type 2 with length 50 gives name + " " + TEXTS[9] +
     * "50".
     */
    @Override
    public String buildColumnDefinition(TableDef table, ColumnDef column) {

        StringBuffer definition = new StringBuffer("");
        definition.append(column.toSql(true, this)).append(" ");

        // Several codes share a fragment: 3 and 9 use TEXTS[0], 5 and 26 use TEXTS[10], 25, 27 and
        // 35 use TEXTS[11], and 11, 14 and 34 use TEXTS[3]; only 2, 39 and 28 append the column
        // length.
        switch (column.getType()) {
            case 2:
            case 39:
                definition.append(TEXTS[9]).append(column.getLength()).append("");
                break;
            case 3:
                definition.append(TEXTS[0]);
                break;
            case 4:
                definition.append(TEXTS[4]);
                break;
            case 5:
                definition.append(TEXTS[10]);
                break;
            case 6:
                definition.append(TEXTS[13]);
                break;
            case 7:
            case 41:
                definition.append(TEXTS[8]);
                break;
            case 9:
                definition.append(TEXTS[0]);
                break;
            case 11:
                definition.append(TEXTS[3]);
                break;
            case 12:
                definition.append(TEXTS[6]);
                break;
            case 14:
                definition.append(TEXTS[3]);
                break;
            case 17:
                definition.append(TEXTS[15]);
                break;
            case 24:
                definition.append(TEXTS[2]);
                break;
            case 25:
                definition.append(TEXTS[11]);
                break;
            case 26:
                definition.append(TEXTS[10]);
                break;
            case 27:
                definition.append(TEXTS[11]);
                break;
            case 28:
                definition.append(TEXTS[12]).append(column.getLength()).append("");
                break;
            case 29:
            case 40:
                definition.append(TEXTS[14]);
                break;
            case 30:
                definition.append(TEXTS[18]);
                break;
            case 34:
                definition.append(TEXTS[3]);
                break;
            case 35:
                definition.append(TEXTS[11]);
                break;
            case 36:
                definition.append(TEXTS[1]);
                break;
            case 37:
                definition.append(TEXTS[5]);
                break;
            case 38:
                definition.append(TEXTS[7]);
                break;
        }
        // A default given as a function is left out here, so only literal defaults reach
        // buildDefaultClause.
        if (column.getDefaultValue() != null && !column.isDefaultFunction()) {
            definition.append(TEXTS[16]).append(buildDefaultClause(column, column.getDefaultValue(), 0));
        }
        // Primary-key columns skip this fragment even when they are marked non-nullable.
        if (!column.isNullable() && !column.isPrimaryKey())
            definition.append(TEXTS[17]);

        return definition.toString();
    }

    @Override
    public Object getNullValue() {
        return null;
    }

    @Override
    public boolean supportsAutoIncrement() {
        return false;
    }

    @Override
    public String getDriverName() {
        return TEXTS[19];
    }

    /**
     * Returns 0 whatever lastErrorCode holds; queryMaxColumnValue still stores the driver's code
     * in that field.
     */
    @Override
    public int getLastErrorCode() {
        return 0;
    }

    /**
     * Each call returns a new parser bound to this dialect instance.
     */
    @Override
    public QueryParser createParser() {
        return new DialectQueryParser(this);
    }

    @Override
    public boolean supportsSchemas() {
        return false;
    }

    /**
     * Returns the fixed TEXTS[39] fragment; it does not depend on any table or column.
     */
    public String getSequenceSuffix() {
        return TEXTS[39];
    }

}
