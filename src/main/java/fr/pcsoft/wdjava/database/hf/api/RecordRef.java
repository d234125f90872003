/*
 * Describes one named item by its position, its size and a cached native address, and serializes
 * all four fields by hand. resolve returns the cached address once one is stored; otherwise
 * fetchAddress asks WDHF for the item handle by name and caches the result. The value -1 means not
 * yet fetched.
 */
package fr.pcsoft.wdjava.database.hf.api;

import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RecordRef implements Externalizable {
  private static final long serialVersionUID = 1L;

  private String name;
  private int    position = 0;
  private int    size     = 0;
  private long   address  = -1L;

  public int getSize() {
    return size;
  }

  /**
   * When getItemHandle itself returned -1, the cache still reads as empty, so each later call
   * queries WDHF again.
   */
  public long resolve(WDHF ref, long handle) throws HfException, WDExceptionJNI {
    if (address != -1) {
      return address;
    }
    return fetchAddress(ref, handle);
  }

  public void setSize(int iSize) {
    this.size = iSize;
  }

  public void setName(String sName) {
    this.name = sName;
  }

  public long getAddress() {
    return address;
  }

  /**
   * Always queries and overwrites the cache, even when an address is already held.
   */
  public long fetchAddress(WDHF ref, long handle) throws HfException, WDExceptionJNI {
    address = ref.getItemHandle(handle, name);
    return address;
  }

  public void setPosition(int iPos) {
    this.position = iPos;
  }

  public int getPosition() {
    return position;
  }

  public String getName() {
    return name;
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // Reads in the exact order writeExternal writes. A restored object keeps its address, so
    // resolve returns it without calling WDHF.
    name = in.readUTF();
    position = in.readInt();
    size = in.readInt();
    address = in.readLong();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeUTF(name);
    out.writeInt(position);
    out.writeInt(size);
    out.writeLong(address);
  }

}
