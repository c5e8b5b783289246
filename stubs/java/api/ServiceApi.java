// Stand-in for api.ServiceApi (ServiceApi.Client: member/nested "Client" of api.ServiceApi [ServiceApi = com.google.android.gms.common.api.Api (AbstractClientBuilder=ClientBuilder, Client, ApiOptions=Options)] (outer class itself also missing)) (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package api;

public class ServiceApi {
    public ServiceApi(Object... args) {
    }

    public interface Client {
    }

    public static class ClientBuilder<A, B> {
        public ClientBuilder(Object... args) {
        }
        /**
         * Always returns null, where Api.AbstractClientBuilder's buildClient is abstract and
         * yields a real client.
         */
        public api.ServiceApi.Client buildClient(android.content.Context p0, android.os.Looper p1, common.ConnectionSettings p2, api.ServiceApi.Options p3, api.ApiClient.ConnectionCallbacks p4, api.ApiClient.ConnectionFailedListener p5) { return null; }
    }

    public interface Options {
    }
}
