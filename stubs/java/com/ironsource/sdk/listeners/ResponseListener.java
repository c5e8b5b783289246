// Stand-in for com.ironsource.sdk.listeners.ResponseListener (ironSource SDK internal).
package com.ironsource.sdk.listeners;

public class ResponseListener {
}
