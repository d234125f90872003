/*
 * Declares the operations of a connection as abstract methods under a small set of names such as
 * flush, seek, count, delete, status and fetch, all but yieldNext and sortOrder overloaded and
 * told apart only by parameter and return types. Java picks the overload at compile time from the
 * static argument types, so passing an int instead of a long, or a String instead of an array, can
 * reach a different operation with a different result type. Every method except status() and
 * version() declares both HfException and WDExceptionJNI; status() declares only HfException and
 * version() declares none.
 */
package fr.pcsoft.wdjava.database.hf.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Extending Cloneable lets implementing classes call Object.clone without
 * CloneNotSupportedException, but clone is not redeclared here, so code holding only an
 * HfConnection reference cannot call it without casting to the concrete class.
 */
public interface HfConnection
  extends HfBase, Cloneable
{
  /**
   * Example of overload choice: flush(1, 2) with two ints binds to this int-returning form,
   * flush(1L, 2) to flush(long, int) returning long, and flush(1L, 2L) to flush(long, long)
   * returning boolean, because the most specific applicable parameter list wins.
   */
  public abstract int flush(int mode, int option) throws HfException, WDExceptionJNI;

  /**
   * A literal null as third argument matches this, flush(long, long, String[]) and flush(long,
   * long, byte[]) alike, so such a call does not compile without a cast such as (WDHF_Jauge) null.
   */
  public abstract int flush(long handle, long value, WDHF_Jauge gauge) throws HfException, WDExceptionJNI;

  /**
   * Likewise flush(handle, null) matches both this and flush(long, String), so the null needs a
   * cast to pick one.
   */
  public abstract int flush(long handle, WDHF_Jauge gauge) throws HfException, WDExceptionJNI;

  public abstract int flush(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) throws HfException, WDExceptionJNI;

  public abstract long flush(long handle, int mode) throws HfException, WDExceptionJNI;

  public abstract long flush(long handle, int mode, boolean flag) throws HfException, WDExceptionJNI;

  public abstract long flush(long handle, long value, long extra, int mode) throws HfException, WDExceptionJNI;

  /**
   * flush(name, null) is ambiguous between this and flush(String, String), since String and
   * HfEntry[] are unrelated; a typed null is needed.
   */
  public abstract long flush(String name, HfEntry[] entries) throws HfException, WDExceptionJNI;

  /**
   * Reached by an int, short, char or byte argument; a long argument selects flush(long) returning
   * boolean instead, and a boolean selects flush(boolean).
   */
  public abstract WDObjet flush(int mode) throws HfException, WDExceptionJNI;

  public abstract WDChaine flush(long handle, long value, String[] names) throws HfException, WDExceptionJNI;

  /**
   * With an int second argument, flush(h, 1, 2) binds here and returns RowState; flush(h, 1L, 2)
   * binds to flush(long, long, int) and returns boolean.
   */
  public abstract RowState flush(long handle, int mode, int option) throws HfException, WDExceptionJNI;

  public abstract RowState flush(RowState state, int mode, long handle, int option) throws HfException, WDExceptionJNI;

  public abstract RowState flush(RowState state, int mode, long handle, long value, int option) throws HfException, WDExceptionJNI;

  public abstract RowState flush(boolean bool, long handleOrDepth, int entityId, int countOrOptions) throws HfException, WDExceptionJNI;

  /**
   * These three five-argument forms differ only in their fourth parameter: an int there widens to
   * this long form, while a null matches both the String and byte[] forms and needs a cast.
   */
  public abstract RowState flush(boolean flag, long handle, int mode, long value, int option) throws HfException, WDExceptionJNI;

  public abstract RowState flush(boolean flag, long handle, int mode, String name, int option) throws HfException, WDExceptionJNI;

  public abstract RowState flush(boolean flag, long handle, int mode, byte[] data, int option) throws HfException, WDExceptionJNI;

  public abstract String flush() throws HfException, WDExceptionJNI;

  public abstract String flush(int mode, String name, boolean flag) throws HfException, WDExceptionJNI;

  /**
   * The String-returning forms that start with long, long are told apart by where String and
   * byte[] sit; a null in the third or fourth place can match two of them and then needs a cast.
   */
  public abstract String flush(long handle, long value, String name, String text, String extraText) throws HfException, WDExceptionJNI;

  public abstract String flush(long handle, long value, String name, byte[] data, String text) throws HfException, WDExceptionJNI;

  public abstract String flush(long trackId, long tableCount, byte[] sourceData) throws HfException, WDExceptionJNI;

  public abstract String flush(long handle, long value, byte[] data, String name, String text) throws HfException, WDExceptionJNI;

  public abstract String flush(long handle, long value, byte[] data, byte[] extraData, String name) throws HfException, WDExceptionJNI;

  public abstract String flush(long credentialA, String value) throws HfException, WDExceptionJNI;

  public abstract String flush(long handle, String name, String text, int mode) throws HfException, WDExceptionJNI;

  public abstract String flush(String tableName, int paramIndex) throws HfException, WDExceptionJNI;

  public abstract String flush(String tableName, boolean bool) throws HfException, WDExceptionJNI;

  public abstract String flush(boolean flag, boolean other) throws HfException, WDExceptionJNI;

  /**
   * flush(1, null) is ambiguous between this and flush(int, String), so a typed null is needed;
   * flush(1, "x") goes to flush(int, String) and returns boolean.
   */
  public abstract void flush(int mode, WDObjet object) throws HfException, WDExceptionJNI;

  /**
   * flush(null) binds here, as this is the only one-parameter flush taking a reference type.
   */
  public abstract void flush(String name) throws HfException, WDExceptionJNI;

  /**
   * Argument order decides: flush("a", 1, "b") binds here and returns nothing, while flush(1, "a",
   * "b") binds to flush(int, String, String) and returns boolean.
   */
  public abstract void flush(String name, int mode, String text) throws HfException, WDExceptionJNI;

  public abstract boolean flush(int mode, String name) throws HfException, WDExceptionJNI;

  public abstract boolean flush(int mode, String name, String text) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long offset) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, int mode, WDHF_Jauge gauge, int option) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long credentialA, int credentialB, String credentialC) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, int mode, String name, String text) throws HfException, WDExceptionJNI;

  /**
   * flush(h, 1, names) binds here and returns boolean, while flush(h, 1L, names) binds to
   * flush(long, long, String[]) and returns WDChaine.
   */
  public abstract boolean flush(long handle, int mode, String[] names) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, long value) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long credentialA, long credentialB, int credentialC) throws HfException, WDExceptionJNI;

  /**
   * flush(h, v, 1, null) matches both this and the String[] form below and does not compile
   * uncast; flush(h, v, 1, 2) matches neither and binds to flush(long, long, long, int), returning
   * long.
   */
  public abstract boolean flush(long handle, long value, int mode, String name) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, long value, int mode, String[] names) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, long value, String name, int mode, String text) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long credentialA, String credentialB, int credentialC) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, String name, long value, String text, int mode, WDHF_Jauge gauge, String extraText) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, String name, String text) throws HfException, WDExceptionJNI;

  public abstract boolean flush(long handle, String name, String text, String extraText, int mode) throws HfException, WDExceptionJNI;

  /**
   * This and the other nine-parameter form differ only in the first parameter, a long here and a
   * String there.
   */
  public abstract boolean flush(long handle, String first, String second, String third, String fourth, String fifth, int mode, String sixth, int option) throws HfException,
      WDExceptionJNI;

  public abstract boolean flush(long credentialA, boolean bool) throws HfException, WDExceptionJNI;

  public abstract boolean flush(RowState rowState, long tokenId, int flag) throws HfException, WDExceptionJNI;

  public abstract boolean flush(RowState state, long handle, long value, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean flush(String left, String right) throws HfException, WDExceptionJNI;

  public abstract boolean flush(String first, String second, String third, String fourth, String fifth) throws HfException, WDExceptionJNI;

  public abstract boolean flush(String first, String second, String third, String fourth, String fifth, String sixth, int mode, String seventh, int option) throws HfException,
      WDExceptionJNI;

  public abstract boolean flush(boolean bool) throws HfException, WDExceptionJNI;

  public abstract byte[] flush(String name, String text, long handle) throws HfException, WDExceptionJNI;

  public abstract byte[] flush(String name, String text, String extraText) throws HfException, WDExceptionJNI;

  /**
   * seek follows the same rules: seek(h, 1, 2) binds to seek(long, int, int) and returns int,
   * while seek(h, 1L, 2) binds to seek(long, long, int) and returns boolean.
   */
  public abstract int seek(long handle, int mode) throws HfException, WDExceptionJNI;

  public abstract int seek(long handle, int mode, int option) throws HfException, WDExceptionJNI;

  public abstract int seek(long handle, long value) throws HfException, WDExceptionJNI;

  public abstract RowState seek(RowState state, int mode, long handle, int option) throws HfException, WDExceptionJNI;

  public abstract RowState seek(boolean flag, long handle, int mode, int option) throws HfException, WDExceptionJNI;

  public abstract RowState seek(boolean flag, long handle, int mode, String name, int option) throws HfException, WDExceptionJNI;

  public abstract RowState seek(boolean flag, long handle, int mode, byte[] data, int option) throws HfException, WDExceptionJNI;

  /**
   * seek(1) binds here and returns String; seek(1L) binds to seek(long) and returns boolean.
   */
  public abstract String seek(int mode) throws HfException, WDExceptionJNI;

  public abstract String seek(long handle, int mode, String name) throws HfException, WDExceptionJNI;

  public abstract String seek(long handle, long value, byte[] data) throws HfException, WDExceptionJNI;

  public abstract String seek(long handle, long value, String[] names) throws HfException, WDExceptionJNI;

  public abstract void seek(String name, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean seek() throws HfException, WDExceptionJNI;

  public abstract boolean seek(long token) throws HfException, WDExceptionJNI;

  public abstract boolean seek(long handle, long value, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean seek(long handleOrLength, String fileDs) throws HfException, WDExceptionJNI;

  public abstract boolean seek(long handle, String name, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean seek(long handle, String name, String text, String extraText, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean seek(RowState state, long handle, int mode) throws HfException, WDExceptionJNI;

  /**
   * seek(null) binds here, the only one-parameter seek with a reference type.
   */
  public abstract boolean seek(String name) throws HfException, WDExceptionJNI;

  public abstract boolean seek(String handleOrLabel, String fileDs) throws HfException, WDExceptionJNI;

  public abstract int count(String filePath, String user) throws HfException, WDExceptionJNI;

  public abstract long count(long columnOrFilter, String fileDsName) throws HfException, WDExceptionJNI;

  public abstract RowState count(boolean rawKey, long handleOrEncoding, int columnCategory, int numericFlag) throws HfException, WDExceptionJNI;

  /**
   * count(h, 1) binds here and returns String; count(h, 1L) binds to count(long, long) and returns
   * boolean.
   */
  public abstract String count(long secretOrLength, int categoryOrFilter) throws HfException, WDExceptionJNI;

  public abstract String count(long tokenOrHandle, long columnOrFilter, String[] nameMatrix) throws HfException, WDExceptionJNI;

  /**
   * count(1) binds here and returns nothing, so boolean b = count(1) does not compile; count(1L)
   * returns boolean.
   */
  public abstract void count(int columnIndex) throws HfException, WDExceptionJNI;

  public abstract void count(String credentialA, int credentialB) throws HfException, WDExceptionJNI;

  public abstract boolean count() throws HfException, WDExceptionJNI;

  public abstract boolean count(long targetObject) throws HfException, WDExceptionJNI;

  public abstract boolean count(long rowIndex, long columnOrFlags) throws HfException, WDExceptionJNI;

  public abstract boolean count(long keyOrCounter, long tokenOrFlags, int relationMode) throws HfException, WDExceptionJNI;

  public abstract boolean count(String key) throws HfException, WDExceptionJNI;

  public abstract int delete() throws HfException, WDExceptionJNI;

  public abstract long delete(String key) throws HfException, WDExceptionJNI;

  public abstract RowState delete(long columnIndex, long numericFlag, int stateCode) throws HfException, WDExceptionJNI;

  public abstract RowState delete(boolean rawKey, long handleOrEncoding, int columnCategory, int numericFlag) throws HfException, WDExceptionJNI;

  public abstract String delete(String filePath, int nameForm) throws HfException, WDExceptionJNI;

  public abstract void delete(long objectId) throws HfException, WDExceptionJNI;

  /**
   * delete(3) binds here and returns boolean; delete(3L) binds to delete(long) and returns
   * nothing.
   */
  public abstract boolean delete(int columnIndex) throws HfException, WDExceptionJNI;

  public abstract boolean delete(long columnIndex, int stateCode) throws HfException, WDExceptionJNI;

  public abstract boolean delete(long credentialA, long credentialB) throws HfException, WDExceptionJNI;

  public abstract boolean delete(long targetObject, String key) throws HfException, WDExceptionJNI;

  public abstract boolean delete(String credentialA, String credentialB) throws HfException, WDExceptionJNI;

  /**
   * status(h, 2) binds here and returns long; status(h, 2L) binds to status(long, long), which
   * returns nothing.
   */
  public abstract long status(long handle, int mode) throws HfException, WDExceptionJNI;

  public abstract long status(long handle, long value, int mode) throws HfException, WDExceptionJNI;

  public abstract void status(long handle, long value) throws HfException, WDExceptionJNI;

  /**
   * Declares only HfException, so callers need no handling for WDExceptionJNI here.
   */
  public abstract boolean status() throws HfException;

  public abstract boolean status(int statusCode) throws HfException, WDExceptionJNI;

  public abstract boolean status(long handle) throws HfException, WDExceptionJNI;

  public abstract boolean status(long handle, String name) throws HfException, WDExceptionJNI;

  public abstract boolean status(String name) throws HfException, WDExceptionJNI;

  public abstract boolean status(String name, String text) throws HfException, WDExceptionJNI;

  public abstract byte[] status(String name, int mode) throws HfException, WDExceptionJNI;

  /**
   * fetch(1) binds here and returns int; fetch(1L) returns boolean, and likewise fetch(h, 1)
   * returns RowState while fetch(h, 1L) returns boolean.
   */
  public abstract int fetch(int mode) throws HfException, WDExceptionJNI;

  public abstract RowState fetch(long handle, int mode) throws HfException, WDExceptionJNI;

  public abstract String fetch(String key, int nameIndex) throws HfException, WDExceptionJNI;

  public abstract void fetch() throws HfException, WDExceptionJNI;

  public abstract boolean fetch(long trackId) throws HfException, WDExceptionJNI;

  public abstract boolean fetch(long targetObject, long trackId) throws HfException, WDExceptionJNI;

  public abstract boolean fetch(long targetObject, long rowId, int rowAction) throws HfException, WDExceptionJNI;

  public abstract boolean fetch(long handle, String name) throws HfException, WDExceptionJNI;

  public abstract boolean fetch(String name) throws HfException, WDExceptionJNI;

  public abstract boolean fetch(String credentialA, String credentialB) throws HfException, WDExceptionJNI;

  public abstract int setHidden() throws HfException, WDExceptionJNI;

  public abstract long setHidden(String name) throws HfException, WDExceptionJNI;

  /**
   * There is no int overload, so setHidden(7) widens to this long form and returns RowState.
   */
  public abstract RowState setHidden(long handle) throws HfException, WDExceptionJNI;

  public abstract String setHidden(long targetOffset, long targetType) throws HfException, WDExceptionJNI;

  public abstract String setHidden(long offsetOrKey, long typeOrMode, int lengthOrFlag) throws HfException, WDExceptionJNI;

  public abstract boolean setHidden(String dataA, String dataB) throws HfException, WDExceptionJNI;

  /**
   * fieldValue(h, v, 1) binds here and returns int; with only two longs fieldValue returns
   * boolean.
   */
  public abstract int fieldValue(long handle, long value, int mode) throws HfException, WDExceptionJNI;

  public abstract Object fieldValue(String name, String text) throws HfException, WDExceptionJNI;

  public abstract void fieldValue(String filePath) throws HfException, WDExceptionJNI;

  public abstract boolean fieldValue(long dataId) throws HfException, WDExceptionJNI;

  public abstract boolean fieldValue(long dataId, long tableId) throws HfException, WDExceptionJNI;

  public abstract String[] fieldValue() throws HfException, WDExceptionJNI;

  public abstract String insert(long handle, long value) throws HfException, WDExceptionJNI;

  public abstract void insert(long handle) throws HfException, WDExceptionJNI;

  public abstract boolean insert() throws HfException, WDExceptionJNI;

  public abstract boolean insert(long handle, long value, int mode) throws HfException, WDExceptionJNI;

  public abstract boolean insert(String tableName) throws HfException, WDExceptionJNI;

  public abstract String journal(long category, long value) throws HfException, WDExceptionJNI;

  public abstract void journal() throws HfException, WDExceptionJNI;

  public abstract boolean journal(long trackId) throws HfException, WDExceptionJNI;

  public abstract boolean journal(String key) throws HfException, WDExceptionJNI;

  /**
   * The only method returning an HfConnection; key(7) widens to key(long) and returns FileKey[],
   * while key(null) binds to key(String).
   */
  public abstract HfConnection key() throws HfException, WDExceptionJNI;

  public abstract String key(long tokenEncoding, long entityFlags) throws HfException, WDExceptionJNI;

  public abstract void key(String key) throws HfException, WDExceptionJNI;

  public abstract FileKey[] key(long credentialA) throws WDExceptionJNI, HfException;

  public abstract void link(long handle) throws HfException, WDExceptionJNI;

  public abstract void link(String tableName) throws HfException, WDExceptionJNI;

  public abstract boolean link() throws HfException, WDExceptionJNI;

  public abstract boolean link(long handle, long value) throws HfException, WDExceptionJNI;

  public abstract int modify(long anchorId, long limitOrKey) throws HfException, WDExceptionJNI;

  public abstract int modify(String name) throws HfException, WDExceptionJNI;

  /**
   * modify(5) widens to this form and returns long; modify(null) binds to modify(String) and
   * returns int.
   */
  public abstract long modify(long objectId) throws HfException, WDExceptionJNI;

  public abstract boolean modify() throws HfException, WDExceptionJNI;

  public abstract int name() throws HfException, WDExceptionJNI;

  /**
   * name(5) widens to this form and returns String; name(null) binds to name(String), which
   * returns nothing.
   */
  public abstract String name(long handle) throws HfException, WDExceptionJNI;

  public abstract void name(String tableName) throws HfException, WDExceptionJNI;

  public abstract boolean open() throws HfException, WDExceptionJNI;

  public abstract boolean open(long handle) throws HfException, WDExceptionJNI;

  public abstract int position() throws HfException, WDExceptionJNI;

  public abstract boolean position(long columnIndex) throws HfException, WDExceptionJNI;

  public abstract boolean query() throws HfException, WDExceptionJNI;

  public abstract boolean query(long handle) throws HfException, WDExceptionJNI;

  public abstract boolean rename() throws HfException, WDExceptionJNI;

  public abstract boolean rename(long value) throws HfException, WDExceptionJNI;

  public abstract String state(long handle) throws HfException, WDExceptionJNI;

  public abstract boolean state() throws HfException, WDExceptionJNI;

  public abstract int truncate(long handleId) throws HfException, WDExceptionJNI;

  public abstract boolean truncate() throws HfException, WDExceptionJNI;

  public abstract String unlock() throws HfException, WDExceptionJNI;

  public abstract boolean unlock(long handleOrKeyId) throws HfException, WDExceptionJNI;

  /**
   * With no throws clause, an implementation cannot declare checked exceptions such as HfException
   * from this method, unlike version(long).
   */
  public abstract long version();

  public abstract boolean version(long id) throws HfException, WDExceptionJNI;

  public abstract int where() throws HfException, WDExceptionJNI;

  public abstract long where(long identifier) throws HfException, WDExceptionJNI;

  /**
   * An int argument widens to this long form, returning int, while lock() returns String.
   */
  public abstract int lock(long rowId) throws HfException, WDExceptionJNI;

  public abstract String lock() throws HfException, WDExceptionJNI;

  public abstract boolean yieldNext(long keyId) throws HfException, WDExceptionJNI;

  public abstract boolean sortOrder(long length) throws HfException, WDExceptionJNI;
}
