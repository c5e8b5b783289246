// Stand-in for the OMID SDK's processor factory (inside the ad SDKs; invented name): the screen (root) processor and
// the per-view processor.
package app.processing;

public class ProcessorFactory {
    public final ViewProcessor viewProcessor = new SingleViewProcessor();
    public final ViewProcessor rootProcessor = new RootViewProcessor(viewProcessor);
}
