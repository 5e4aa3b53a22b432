/*
 * Singly linked list node holding one PDF outline entry; next is null at the end.
 */
package unnamed;

import com.radaee.pdf.Document;

public final class OutlineNode {
    public OutlineNode next;
    public Document.Outline outline;
}
