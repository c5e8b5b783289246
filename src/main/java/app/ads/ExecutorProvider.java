/*
 * Builds a fresh SignalGenerator on each create call from the shared background executor plus a
 * scheduled service, a string, an Android context, an ad config and a signal store read from the
 * injected providers. Nothing is cached between calls.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a {@link SignalGenerator} from its providers.
 */
public final class ExecutorProvider implements ObjectFactory {
  public final ValueProvider executorSupplier;
  public final ValueProvider stringSupplier;
  public final ValueProvider contextSupplier;
  public final ValueProvider configSupplier;
  public final ValueProvider signalsSupplier;

  public ExecutorProvider(
      ValueProvider executorSupplier, ValueProvider stringSupplier, ValueProvider contextSupplier,
      ValueProvider configSupplier, ScopedProvider signalsSupplier) {
    this.executorSupplier = executorSupplier;
    this.stringSupplier = stringSupplier;
    this.contextSupplier = contextSupplier;
    this.configSupplier = configSupplier;
    this.signalsSupplier = signalsSupplier;
  }


  @Override
  public final Object create() {
    ListeningExecutor executor = AdExecutors.BACKGROUND;
    // Fails fast if the shared background executor is not set.
    DbUtil.requireNonNull(executor);
    ScheduledExecutorService service = (ScheduledExecutorService) executorSupplier.get();
    String stringValue = (String) stringSupplier.get();
    Context context = (Context) contextSupplier.get();
    // The config provider is cast to ConfigProvider and read through provideConfig rather than
    // get, so it must implement that type.
    AdConfig config = ((ConfigProvider) configSupplier).provideConfig();
    SignalStore signals = (SignalStore) signalsSupplier.get();
    return new SignalGenerator(executor, service, stringValue, context, config, signals);
  }
}
