// Stand-in for the app's tag logger under the name com.logger.core.Logger (not served by Maven Central): the
// logger com.c.a.a_2 under another name.
package com.logger.core;

public class Logger extends com.c.a.a_2 {
}
