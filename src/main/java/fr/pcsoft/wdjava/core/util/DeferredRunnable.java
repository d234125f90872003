/*
 * Runnable that, when run, calls sendProgressMessage on the wrapped AsyncOperation, letting that
 * call be scheduled later.
 */
package fr.pcsoft.wdjava.core.util;

class DeferredRunnable implements Runnable
{
  final AsyncOperation asyncOperation;
  
  DeferredRunnable(AsyncOperation asyncOperation)
  {
    this.asyncOperation = asyncOperation;
  }
  
  @Override
  public void run()
  {
    asyncOperation.sendProgressMessage();
  }
}
