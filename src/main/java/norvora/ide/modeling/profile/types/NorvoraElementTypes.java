/*
 * Looks up the profile's stereotyped element types by id, groups them into node and relationship
 * arrays, and records which element types may sit at the source end and at the target end of each
 * relationship type. The static lookup methods take a relationship type plus a model object:
 * getSources and getTargets fetch the allowed list, and the private matches scan decides which
 * listed type, if any, the object belongs to. All state is static and is filled once during class
 * initialization, so declaration order matters: the constants come first, then the arrays and maps
 * that read them.
 */
package norvora.ide.modeling.profile.types;

import com.ibm.xtools.uml.type.IStereotypedElementType;
import com.ibm.xtools.uml.type.UMLElementTypes;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.AbstractElementTypeEnumerator;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.IMetamodelType;
import org.eclipse.gmf.runtime.emf.type.core.ISpecializationType;

public class NorvoraElementTypes extends AbstractElementTypeEnumerator {

	/**
	 * Each constant is fetched by id through the GMF element type enumerator and cast to a
	 * stereotyped type; the id string is the only link to the type's definition, so it must equal
	 * the id the type is registered under.
	 */
	public static final IStereotypedElementType UNIQUEINDEX = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.uniqueindex__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType FOREIGNKEY = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.foreignkey__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType ASSIGNMENT = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.assignable__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType AGGREGATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.aggregation__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType EXTENSION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.extension__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType INDEX = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.index__AssociationAssociation"); //$NON-NLS-1$

	public static final IStereotypedElementType REST_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.rest__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType NS_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.ns__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NKREMOVE_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nkremove__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType DEFAULT_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.default__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NSMODIFY_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsmodify__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType INSERT_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.insert__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NKMODIFY_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nkmodify__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType READ_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.read__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NSMULTI_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsmulti__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType BLANK_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.blank__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType BATCHINSERT_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.batchinsert__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType WMDPACTIVITY_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.wmdpactivity__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType DETAILS_ATTRIBUTE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.details__AttributeProperty"); //$NON-NLS-1$

	public static final IStereotypedElementType KEY_ATTRIBUTE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.key__AttributeProperty"); //$NON-NLS-1$

	public static final IStereotypedElementType FACADE_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.facade__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType NKREADMULTI_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nkreadmulti__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType REMOVE_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.remove__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType READMULTI_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.readmulti__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NSREADMULTI_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsreadmulti__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType NSINSERT_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsinsert__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType QCONNECTOR_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.qconnector__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType DEFAULT_PARAMETER = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.default__ParamParameter"); //$NON-NLS-1$

	public static final IStereotypedElementType NSREAD_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsread__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType MODIFY_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.modify__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType BATCH_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.batch__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType BATCHMODIFY_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.batchmodify__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType AUDIT_MAPPINGS_ATTRIBUTE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.audit_mappings__AttributeProperty"); //$NON-NLS-1$

	public static final IStereotypedElementType NKREAD_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nkread__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType DEFAULT_ATTRIBUTE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.default__AttributeProperty"); //$NON-NLS-1$

	public static final IStereotypedElementType NSREMOVE_OPERATION = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.nsremove__OperationOperation"); //$NON-NLS-1$

	public static final IStereotypedElementType DATAITEM_ATTRIBUTE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.dataitem__AttributeProperty"); //$NON-NLS-1$

	public static final IStereotypedElementType DOMAIN_DEFINITION_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.domain_definition__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType EXTENSION_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.extension__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType STRUCT_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.struct__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType LOADER_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.loader__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType AUDIT_MAPPINGS_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.audit_mappings__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType PROCESS_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.process__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType ENTITY_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.entity__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType RDO_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.rdo__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType LISTRDO_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.listrdo__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType PACKAGE = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.package__CategoryPackage"); //$NON-NLS-1$

	public static final IStereotypedElementType WSINBOUND_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.wsinbound__ClassClass"); //$NON-NLS-1$

	public static final IStereotypedElementType WEBSERVICE_CLASS = (IStereotypedElementType) getElementType("norvora.ide.modeling.profile.webservice__ClassClass"); //$NON-NLS-1$

	/**
	 * These arrays read the constants declared above, so they must stay below them; otherwise
	 * static initialization would store nulls in the arrays.
	 */
	public static final IElementType[] NODE_TYPES = new IElementType[]{
			REST_CLASS,
			NS_OPERATION,
			NKREMOVE_OPERATION,
			DEFAULT_OPERATION,
			NSMODIFY_OPERATION,
			INSERT_OPERATION,
			NKMODIFY_OPERATION,
			READ_OPERATION,
			NSMULTI_OPERATION,
			BLANK_OPERATION,
			BATCHINSERT_OPERATION,
			WMDPACTIVITY_OPERATION,
			DETAILS_ATTRIBUTE,
			KEY_ATTRIBUTE,
			FACADE_CLASS,
			NKREADMULTI_OPERATION,
			REMOVE_OPERATION,
			READMULTI_OPERATION,
			NSREADMULTI_OPERATION,
			NSINSERT_OPERATION,
			QCONNECTOR_OPERATION,
			DEFAULT_PARAMETER,
			NSREAD_OPERATION,
			MODIFY_OPERATION,
			BATCH_OPERATION,
			BATCHMODIFY_OPERATION,
			AUDIT_MAPPINGS_ATTRIBUTE,
			NKREAD_OPERATION,
			DEFAULT_ATTRIBUTE,
			NSREMOVE_OPERATION,
			DATAITEM_ATTRIBUTE,
			DOMAIN_DEFINITION_CLASS,
			EXTENSION_CLASS,
			STRUCT_CLASS,
			LOADER_CLASS,
			AUDIT_MAPPINGS_CLASS,
			PROCESS_CLASS,
			ENTITY_CLASS,
			RDO_CLASS,
			LISTRDO_CLASS,
			PACKAGE,
			WSINBOUND_CLASS
	};

	/**
	 * The six association stereotypes plus the base UML generalization type; each of the seven has
	 * an entry in both sources and targets, so getSources and getTargets return a non-null array
	 * for every member.
	 */
	public static final IElementType[] RELATIONSHIP_TYPES = new IElementType[]{
			UNIQUEINDEX,
			FOREIGNKEY,
			ASSIGNMENT,
			AGGREGATION,
			EXTENSION,
			INDEX,
			UMLElementTypes.GENERALIZATION
	};

	/**
	 * Maps a relationship type to its allowed source types; it is created here, before the static
	 * block below fills it, because static initializers run in textual order.
	 */
	private static Map<IElementType, IElementType[]> sources = new HashMap();

	/**
	 * Maps a relationship type to its allowed target types; unlike sources, it is assigned only
	 * inside the static block and stays null until that block has run.
	 */
	private static Map<IElementType, IElementType[]> targets;

	// allowed source and target element types for each relationship type
	static {
		// One array is built per relationship type and the local variable is reused; each put
		// stores a fresh array, so reassigning the variable does not change entries already
		// stored.
		IElementType[] sourceTypes = new IElementType[]{
				STRUCT_CLASS,
				EXTENSION_CLASS
		};
		sources.put(UNIQUEINDEX, sourceTypes);
		sourceTypes = new IElementType[]{
				ENTITY_CLASS,
				EXTENSION_CLASS
		};
		sources.put(FOREIGNKEY, sourceTypes);
		// ASSIGNMENT uses the same five class types at both ends, which makes it the widest
		// symmetric rule here.
		sourceTypes = new IElementType[]{
				STRUCT_CLASS,
				ENTITY_CLASS,
				EXTENSION_CLASS,
				LISTRDO_CLASS,
				RDO_CLASS
		};
		sources.put(ASSIGNMENT, sourceTypes);
		sourceTypes = new IElementType[]{
				STRUCT_CLASS,
				EXTENSION_CLASS
		};
		sources.put(AGGREGATION, sourceTypes);
		// EXTENSION has the narrowest source rule, since only EXTENSION_CLASS may start it, while
		// its target list below allows eight class types.
		sourceTypes = new IElementType[]{EXTENSION_CLASS};
		sources.put(EXTENSION, sourceTypes);
		sourceTypes = new IElementType[]{
				STRUCT_CLASS,
				EXTENSION_CLASS
		};
		sources.put(INDEX, sourceTypes);
		// Generalization lists the same five class types at both ends, but nothing requires the
		// two ends to match each other; for example, PROCESS_CLASS to FACADE_CLASS passes both
		// checks.
		sourceTypes = new IElementType[]{
				PROCESS_CLASS,
				WSINBOUND_CLASS,
				FACADE_CLASS,
				REST_CLASS,
				ENTITY_CLASS
		};
		sources.put(UMLElementTypes.GENERALIZATION, sourceTypes);
		targets = new HashMap();
		// UNIQUEINDEX, FOREIGNKEY and INDEX all allow ENTITY_CLASS and EXTENSION_CLASS as targets,
		// but FOREIGNKEY's sources differ from the other two.
		IElementType[] targetTypes = new IElementType[]{
				ENTITY_CLASS,
				EXTENSION_CLASS
		};
		targets.put(UNIQUEINDEX, targetTypes);
		targetTypes = new IElementType[]{
				ENTITY_CLASS,
				EXTENSION_CLASS
		};
		targets.put(FOREIGNKEY, targetTypes);
		targetTypes = new IElementType[]{
				STRUCT_CLASS,
				ENTITY_CLASS,
				EXTENSION_CLASS,
				LISTRDO_CLASS,
				RDO_CLASS
		};
		targets.put(ASSIGNMENT, targetTypes);
		targetTypes = new IElementType[]{
				STRUCT_CLASS,
				ENTITY_CLASS,
				EXTENSION_CLASS
		};
		targets.put(AGGREGATION, targetTypes);
		targetTypes = new IElementType[]{
				STRUCT_CLASS,
				ENTITY_CLASS,
				PROCESS_CLASS,
				WSINBOUND_CLASS,
				FACADE_CLASS,
				REST_CLASS,
				LISTRDO_CLASS,
				RDO_CLASS
		};
		targets.put(EXTENSION, targetTypes);
		targetTypes = new IElementType[]{
				ENTITY_CLASS,
				EXTENSION_CLASS
		};
		targets.put(INDEX, targetTypes);
		targetTypes = new IElementType[]{
				PROCESS_CLASS,
				WSINBOUND_CLASS,
				FACADE_CLASS,
				REST_CLASS,
				ENTITY_CLASS
		};
		targets.put(UMLElementTypes.GENERALIZATION, targetTypes);
	}

	/**
	 * Returns the stored array itself rather than a copy, so writing into it changes later checks;
	 * a relationship type that is not in the map gives null.
	 */
	public static final IElementType[] getSources(IElementType elementType) {
		return sources.get(elementType);
	}

	public static final IElementType[] getTargets(IElementType elementType) {
		return targets.get(elementType);
	}

	/**
	 * Returns the allowed source type the object counts as, or null if none fits or the
	 * relationship type is unknown; for FOREIGNKEY, for example, it tries ENTITY_CLASS and then
	 * EXTENSION_CLASS.
	 */
	public static IElementType getMatchingSource(IElementType elementType, EObject source) {
		return matches(getSources(elementType), source);
	}

	/**
	 * Target-side counterpart of getMatchingSource, reading from targets instead of sources.
	 */
	public static IElementType getMatchingTarget(IElementType elementType, EObject target) {
		return matches(getTargets(elementType), target);
	}

	/**
	 * Yes/no form of getMatchingSource, with one difference: an empty allowed list counts as a
	 * match, while a missing list (null) still yields false through matches.
	 */
	public static boolean matchesSource(IElementType elementType, EObject source) {
		IElementType[] sourceTypes = getSources(elementType);
		if (sourceTypes != null && sourceTypes.length == 0) {
			// an empty list places no restriction on the source
			return true;
		}
		return matches(sourceTypes, source) != null;
	}

	/**
	 * Target-side counterpart of matchesSource, with the same rules for null and empty lists.
	 */
	public static boolean matchesTarget(IElementType elementType, EObject target) {
		IElementType[] targetTypes = getTargets(elementType);
		if (targetTypes != null && targetTypes.length == 0) {
			// an empty list places no restriction on the target
			return true;
		}
		return matches(targetTypes, target) != null;
	}

	/**
	 * Scans the list in two passes and returns the first type the object fits, so a type that has
	 * a matcher wins over a plain EClass check even when the looser type comes earlier in the
	 * array.
	 */
	private static IElementType matches(IElementType[] elementTypes, EObject eObject) {
		// An unknown relationship type has no list and therefore matches nothing.
		if (elementTypes == null) {
			return null;
		}
		// try find specialization for eObject
		for (int i = 0; i < elementTypes.length; i++) {
			IElementType elementType = elementTypes[i];
			// In the first pass only specialization types that carry a matcher are considered, and
			// the matcher alone decides; types without one are left for the second pass.
			if (elementType instanceof ISpecializationType) {
				if (((ISpecializationType) elementType).getMatcher() != null) {
					if (((ISpecializationType) elementType).getMatcher().matches(eObject)) {
						return elementType;
					}
				}
			}
		}
		// In the second pass, specialization types without a matcher and plain metamodel types
		// fall back to EClass compatibility; types that are neither are skipped.
		for (int i = 0; i < elementTypes.length; i++) {
			IElementType elementType = elementTypes[i];
			if (elementType instanceof ISpecializationType) {
				if (((ISpecializationType) elementType).getMatcher() == null) {
					// isSuperTypeOf is also true when both EClasses are equal, so an object of the
					// exact class or of any subclass passes.
					if (elementType.getEClass().isSuperTypeOf(eObject.eClass())) {
						return elementType;
					}
				}
			} else if (elementType instanceof IMetamodelType) {
				if (elementType.getEClass().isSuperTypeOf(eObject.eClass())) {
					return elementType;
				}
			}
		}
		// Null means no listed type fits; matchesSource and matchesTarget turn this into false.
		return null;
	}

}
