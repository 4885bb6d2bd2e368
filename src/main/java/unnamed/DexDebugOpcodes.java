/*
 * Opcode values for the dex debug-info state machine: 0x00 to 0x09 are named opcodes, and bytes
 * from DBG_FIRST_SPECIAL upward are special opcodes.
 */
package unnamed;

/**
 * Helper interface for opcodes embedded in debug info.
 */
public interface DexDebugOpcodes {
  int DBG_END_SEQUENCE = 0x00;
  int DBG_ADVANCE_PC = 0x01;
  int DBG_ADVANCE_LINE = 0x02;
  int DBG_START_LOCAL = 0x03;
  int DBG_START_LOCAL_EXTENDED = 0x04;
  int DBG_END_LOCAL = 0x05;
  int DBG_RESTART_LOCAL = 0x06;
  int DBG_SET_PROLOGUE_END = 0x07;
  int DBG_SET_EPILOGUE_BEGIN = 0x08;
  int DBG_SET_FILE = 0x09;
  /**
   * For a special opcode, adjusted = opcode minus this; the line advances by DBG_LINE_BASE plus
   * adjusted mod DBG_LINE_RANGE, and the address by adjusted divided by DBG_LINE_RANGE, so 0x1f
   * gives line +2 and address +1.
   */
  int DBG_FIRST_SPECIAL = 0x0a;
  int DBG_LINE_BASE = -4;
  int DBG_LINE_RANGE = 15;
}
