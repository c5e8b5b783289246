// Stand-in for com.ironsource.environment.m_2$a (ironSource SDK internal, R8 name): a string-keyed parameter map
// that the R8 outline RewardViewHelper.putEntry fills.
package com.ironsource.environment;

import java.util.HashMap;

public class m_2$a extends HashMap<String, String> {
}
