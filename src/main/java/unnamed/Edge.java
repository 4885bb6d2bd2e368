/*
 * Links an edge's info value and successor block into a singly linked list through nextEdge.
 */
package unnamed;

public final class Edge {
   static final int JUMP = 0;
   static final int EXCEPTION = 2147483647;
   final int info;
   final BasicBlock successor;
   Edge nextEdge;

   public Edge(int info, BasicBlock successor, Edge next) {
      this.info = info;
      this.successor = successor;
      this.nextEdge = next;
   }
}
