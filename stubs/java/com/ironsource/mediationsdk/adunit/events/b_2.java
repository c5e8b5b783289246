// Stand-in for com.ironsource.mediationsdk.adunit.events.b_2 (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.events;

public enum b_2 {
    d, a, Y, K, L, O, ac, M, N, P, Q, R, S, T, U, V, W, X, Z, aa, ad, ae, g, h, f, e, u, v, i, I, j, m, s, k, l, q, r, n, o, p, H, t, C, E, D, F, G, J, w, x, y, z, A, B;
}
