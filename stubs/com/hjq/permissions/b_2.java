// Stand-in for XXPermissions (not served by Maven Central): the result callback (OnPermission) under
// its obfuscated name. U(all) when some or all were granted (all: every one); V(never) when some were
// denied (never: the user said not to ask again).
package com.hjq.permissions;

public interface b_2 {
    void U(boolean all);

    void V(boolean never);
}
