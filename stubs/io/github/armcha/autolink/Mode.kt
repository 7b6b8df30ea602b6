// Stand-in for the armcha AutoLinkTextView library's link modes: which kind of text becomes a link.
package io.github.armcha.autolink

interface Mode

/** Web addresses: http:// or https:// links and www. addresses. */
object MODE_URL : Mode
