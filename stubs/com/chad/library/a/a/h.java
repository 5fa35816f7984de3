// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the item click
// listener under its obfuscated name (OnItemClickListener), told the adapter and the row's position.
package com.chad.library.a.a;

public interface h {
    void a(a_2 adapter, int position);
}
