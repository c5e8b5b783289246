// Stand-in for com.iab.omid.library.ironsrc.adsession.ErrorType (OMID, ironSource build).
package com.iab.omid.library.ironsrc.adsession;

public class ErrorType {
}
