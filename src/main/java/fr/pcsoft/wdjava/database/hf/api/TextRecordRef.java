/*
 * Adds a label and a suffix, both empty unless set, to RecordRef and serializes them after the
 * parent's fields.
 */
package fr.pcsoft.wdjava.database.hf.api;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TextRecordRef extends RecordRef {

  private String label  = "";
  private String suffix = "";

  public void setLabel(String sLabel) {
    this.label = sLabel;
  }

  public final void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  public final String getSuffix() {
    return suffix;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // The parent's fields come first, matching writeExternal, so both sides agree on the stream
    // layout.
    super.readExternal(in);
    label = in.readUTF();
    suffix = in.readUTF();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    out.writeUTF(label);
    out.writeUTF(suffix);
  }
}
