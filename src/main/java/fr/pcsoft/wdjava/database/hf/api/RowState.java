/*
 * Carries one row's values together with eof, dirty and deleted flags. All four fields are
 * transient, so default serialization would drop them. Instead, writeExternal writes a length
 * prefix, each value through writeObject, then the three flags, and readExternal reads them back
 * in the same order.
 */
package fr.pcsoft.wdjava.database.hf.api;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RowState implements Externalizable {
  private static final long serialVersionUID = 8603198793102410886L;

  /**
   * setValues and getValues store and hand out this array itself, with no copy.
   */
  private transient Object[] values;
  private transient boolean eof = false;
  private transient boolean dirty = false;
  private transient boolean deleted = false;

  public final void setDeleted(boolean bDeleted) {
    deleted = bDeleted;
  }

  public final void setValues(Object[] tValues) {
    values = tValues;
  }

  public final boolean isDeleted() {
    return deleted;
  }

  public final void setEof(boolean bEof) {
    eof = bEof;
  }

  public final boolean isEof() {
    return eof;
  }

  public final void setDirty(boolean bDirty) {
    dirty = bDirty;
  }

  public final boolean isDirty() {
    return dirty;
  }

  public final Object[] getValues() {
    return values;
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // A length of -1 restores a null array, while 0 gives an empty array. For example, writing a
    // null array and reading it back yields null again, not a zero-length array.
    int iSize = in.readInt();
    if (iSize >= 0) {
      values = new Object[iSize];
      for (int i = 0; i < iSize; i++) {
        values[i] = in.readObject();
      }
    } else {
      values = null;
    }

    // The flag order dirty, eof, deleted differs from the field order and must stay in step with
    // writeExternal.
    dirty = in.readBoolean();
    eof = in.readBoolean();
    deleted = in.readBoolean();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    // -1 marks a null array. A three-element array writes 3 followed by three objects.
    int iSize = -1;
    if (values != null) {
      iSize = values.length;
    }
    out.writeInt(iSize);
    if (values != null) {
      for (int i = 0; i < iSize; i++) {
        out.writeObject(values[i]);
      }
    }

    out.writeBoolean(dirty);
    out.writeBoolean(eof);
    out.writeBoolean(deleted);
    // Flushes after the flags, so the whole row is pushed to the stream before returning.
    out.flush();
  }

}
