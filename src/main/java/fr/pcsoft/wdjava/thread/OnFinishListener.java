/*
 * Called by ManagedThread when its run ends, after releasing its permit gates.
 */
package fr.pcsoft.wdjava.thread;

public interface OnFinishListener {
  void onFinish();
}
