package app.ads.wiring;

import java.util.Map;

/** Runs a task on the host's executor when the host accepts the event's arguments. */
public final class ScriptEventListener implements MessageHandler<Object> {

  public final PixelPolicy host;

  public ScriptEventListener(PixelPolicy host) {
    this.host = host;
  }

  @Override
  public final void onEvent(Object src, Map<String, String> args) {
    // Events the host rejects are dropped without running anything.
    if (!PixelPolicy.accepts(host, args)) {
      return;
    }

    // The task is handed to host.executor rather than run inline.
    host.executor.execute(new common.EventRunnable(this));
  }

}
