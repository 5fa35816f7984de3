// Stand-in for the app's tag logger under the name com.util.log.Logger (not served by Maven Central): the
// logger com.c.a.a_2 under another name.
package com.util.log;

public class Logger extends com.c.a.a_2 {
}
