/*
 * Auth client type: a ServiceApi client that adds no members of its own.
 */
package app.auth;

import api.ServiceApi;

public interface AuthClient extends ServiceApi.Client {

}
