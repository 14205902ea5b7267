package Shapes.diagram.providers;

import Shapes.ShapesPackage;
import Shapes.diagram.parsers.MessageFormatParser;
import Shapes.diagram.part.ShapesVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ShapesParserProvider extends AbstractProvider implements
	IParserProvider {

	/**
	 * @generated
	 */
	private IParser blockName_5008Parser;

	/**
	 * @generated
	 */
	private IParser getBlockName_5008Parser() {
		if (blockName_5008Parser == null) {
			blockName_5008Parser = createBlockName_5008Parser();
		}
		return blockName_5008Parser;
	}
	/**
	 * @generated
	 */
	protected IParser createBlockName_5008Parser() {
		EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
				.getModelElement_Name() };
		MessageFormatParser parser = new MessageFormatParser(features);
		return parser;
	}

    /**
     * @generated
     */
    private IParser circleName_5002Parser;

    /**
     * @generated
     */
    private IParser getCircleName_5002Parser() {
        if (circleName_5002Parser == null) {
            circleName_5002Parser = createCircleName_5002Parser();
        }
        return circleName_5002Parser;
    }
    /**
     * @generated
     */
    protected IParser createCircleName_5002Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser triangleName_5003Parser;

    /**
     * @generated
     */
    private IParser getTriangleName_5003Parser() {
        if (triangleName_5003Parser == null) {
            triangleName_5003Parser = createTriangleName_5003Parser();
        }
        return triangleName_5003Parser;
    }
    /**
     * @generated
     */
    protected IParser createTriangleName_5003Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser squareName_5001Parser;

    /**
     * @generated
     */
    private IParser getSquareName_5001Parser() {
        if (squareName_5001Parser == null) {
            squareName_5001Parser = createSquareName_5001Parser();
        }
        return squareName_5001Parser;
    }
    /**
     * @generated
     */
    protected IParser createSquareName_5001Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser circleName_5004Parser;

    /**
     * @generated
     */
    private IParser getCircleName_5004Parser() {
        if (circleName_5004Parser == null) {
            circleName_5004Parser = createCircleName_5004Parser();
        }
        return circleName_5004Parser;
    }
    /**
     * @generated
     */
    protected IParser createCircleName_5004Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser triangleName_5005Parser;

    /**
     * @generated
     */
    private IParser getTriangleName_5005Parser() {
        if (triangleName_5005Parser == null) {
            triangleName_5005Parser = createTriangleName_5005Parser();
        }
        return triangleName_5005Parser;
    }
    /**
     * @generated
     */
    protected IParser createTriangleName_5005Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser squareName_5006Parser;

    /**
     * @generated
     */
    private IParser getSquareName_5006Parser() {
        if (squareName_5006Parser == null) {
            squareName_5006Parser = createSquareName_5006Parser();
        }
        return squareName_5006Parser;
    }
    /**
     * @generated
     */
    protected IParser createSquareName_5006Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser blockName_5007Parser;

    /**
     * @generated
     */
    private IParser getBlockName_5007Parser() {
        if (blockName_5007Parser == null) {
            blockName_5007Parser = createBlockName_5007Parser();
        }
        return blockName_5007Parser;
    }
    /**
     * @generated
     */
    protected IParser createBlockName_5007Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

    /**
     * @generated
     */
    private IParser arrowName_6001Parser;

    /**
     * @generated
     */
    private IParser getArrowName_6001Parser() {
        if (arrowName_6001Parser == null) {
            arrowName_6001Parser = createArrowName_6001Parser();
        }
        return arrowName_6001Parser;
    }
    /**
     * @generated
     */
    protected IParser createArrowName_6001Parser() {
        EAttribute[] features = new EAttribute[] { ShapesPackage.eINSTANCE
                .getModelElement_Name() };
        MessageFormatParser parser = new MessageFormatParser(features);
        return parser;
    }

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
			case 5001 :
				return getSquareName_5001Parser();
			case 5002 :
				return getCircleName_5002Parser();
			case 5003 :
				return getTriangleName_5003Parser();
			case 5004 :
				return getCircleName_5004Parser();
			case 5005 :
				return getTriangleName_5005Parser();
			case 5006 :
				return getSquareName_5006Parser();
			case 5007 :
				return getBlockName_5007Parser();
			case 5008 :
				return getBlockName_5008Parser();
			case 6001 :
				return getArrowName_6001Parser();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(ShapesVisualIDRegistry.getVisualID(vid));
		}
		View view = hint.getAdapter(View.class);
		if (view != null) {
			return getParser(ShapesVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (ShapesElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static class HintAdapter extends ParserHintAdapter {

		/**
		 * @generated
		 */
		private final IElementType elementType;

		/**
		 * @generated
		 */
		public HintAdapter(IElementType type, EObject object, String parserHint) {
			super(object, parserHint);
			assert type != null;
			elementType = type;
		}

		/**
		 * @generated
		 */
		public Object getAdapter(Class adapter) {
			if (IElementType.class.equals(adapter)) {
				return elementType;
			}
			return super.getAdapter(adapter);
		}
	}

}
