/*
 * Builds a Header through EventComponent.header from a HeaderBuilder, a HeaderParser and a
 * HeaderValidator, and passes it to f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.Header;
import com.dg.eqs.domain.solving.step.header.parsing.HeaderParser;
import com.dg.eqs.domain.solving.step.header.parsing.HeaderValidator;
import com.dg.eqs.domain.solving.step.header.render.HeaderBuilder;

public final class HeaderFactory implements g.a.a {
  public static Header provide(
      EventComponent instance, HeaderBuilder headerBuilder, HeaderParser headerParser, HeaderValidator headerValidator) {
    // The argument order builder, parser, validator must match EventComponent.header.
    Header header = instance.header(headerBuilder, headerParser, headerValidator);
    f.a.b.c(header);
    return header;
  }
}
