// Stand-in for com.iab.omid.library.ironsrc.adsession.ErrorType (ironSource SDK internal).
package com.iab.omid.library.ironsrc.adsession;

public class ErrorType {
}
