/*
 * Wraps an event handler and its argument array as a callable task that returns the handler's
 * result when call runs.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.CallableTask;

final class CallbackTask extends CallableTask<WDObjet>
{
  final WDObjet[] params;

  final WDEventHandler callback;

  CallbackTask(WDEventHandler p_callback, WDObjet[] p_Params)
  {
    super();
    callback=p_callback;
    params=p_Params;
  }

  @Override
  public WDObjet call() throws Exception
  {
    // The stored array reference is passed to the handler as it is, with 0 as the second argument.
    return callback.call(params,0);
  }

}
