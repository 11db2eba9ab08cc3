/*
 * Obtains the LinkClassifier from LinkModule.linkClassifier through a static provide that takes
 * only the module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.link.type.LinkClassifier;

public final class RootFactory implements g.a.a {
  public static LinkClassifier provide(LinkModule instance) {
    LinkClassifier linkClassifier = instance.linkClassifier();
    f.a.b.c(linkClassifier);
    return linkClassifier;
  }
}
