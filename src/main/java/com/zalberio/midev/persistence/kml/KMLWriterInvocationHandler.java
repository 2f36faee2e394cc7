/*
 * Forwards each XMLStreamWriter call made through a dynamic proxy to the wrapped writer. The one
 * exception is writeNamespace, which goes through only for the default prefix with a non-null URI,
 * and only when a replacement namespace is set.
 */
package com.zalberio.midev.persistence.kml;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.xml.stream.XMLStreamWriter;

class KMLWriterInvocationHandler implements InvocationHandler
{
  private final String m_namespace;
  private final XMLStreamWriter m_xmlWriter;
    
  KMLWriterInvocationHandler(XMLStreamWriter xmlWriter, String namespace)
  {
    m_namespace = namespace;
    m_xmlWriter = xmlWriter;
  }
    
  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    Object ret = null;
        
    // Default namespace declarations are rewritten to the configured namespace; others are dropped
    if ("writeNamespace".equals(method.getName())) {
      if (m_namespace != null && "".equals(args[0]) && args[1] != null) {
        // Changes the caller's argument array in place, so the wrapped writer receives the
        // configured URI instead of the one passed in.
        args[1] = m_namespace;
        ret = method.invoke(m_xmlWriter, args);
      }
    }
    else {
      ret = method.invoke(m_xmlWriter, args);
    }
        
    return ret;
  }
}
