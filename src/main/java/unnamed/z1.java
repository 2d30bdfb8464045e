package unnamed;

import java.util.Objects;

/**
 * What an account page shows: page name, account, trial status, status line, invite JSON, friend
 * code draft, bound flag, invite line, invite busy, check-in JSON, check-in forced, loading and
 * status. Equal values mean nothing visible changed.
 */
public class z1 {
    public final String a;
    public final AccountKey b;
    public final CachedAuth c;
    public final String d;
    public final String e;
    public final String f;
    public final Boolean g;
    public final String h;
    public final boolean i;
    public final String j;
    public final boolean k;
    public final boolean l;
    public final String m;

    public z1(String a, AccountKey b, CachedAuth c, String d, String e, String f, Boolean g, String h, boolean i,
            String j, boolean k, boolean l, String m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof z1)) return false;
        z1 s = (z1) o;
        return Objects.equals(a, s.a) && Objects.equals(b, s.b) && Objects.equals(c, s.c) && Objects.equals(d, s.d)
                && Objects.equals(e, s.e) && Objects.equals(f, s.f) && Objects.equals(g, s.g) && Objects.equals(h, s.h)
                && i == s.i && Objects.equals(j, s.j) && k == s.k && l == s.l && Objects.equals(m, s.m);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m);
    }
}
