/*
 * Owner that ThreadContext threads register with and are removed from.
 */
package fr.pcsoft.wdjava.thread;

public interface ThreadRegistry {
  void enregistrerThread(ThreadContext pThread);
  
  void supprimerThread(ThreadContext pThread);
  
  void stopperThread(int pCountDown);
}
